/*
 * Provides the SettingContract.View that MineModule holds to Dagger. get() passes the stored
 * module through provideInstance to proxyProvideSettingView, where the module is called. Nothing
 * is cached, so each get() reaches the module anew.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.setting.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
    private final MineModule module;

    public MineModule_ProvideSettingViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public SettingContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static path giving the same result as get() for the given module.
     */
    public static SettingContract.View provideInstance(MineModule module) {
        return proxyProvideSettingView(module);
    }

    public static MineModule_ProvideSettingViewFactory create(MineModule module) {
        return new MineModule_ProvideSettingViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when provideSettingView returns
     * null.
     */
    public static SettingContract.View proxyProvideSettingView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
