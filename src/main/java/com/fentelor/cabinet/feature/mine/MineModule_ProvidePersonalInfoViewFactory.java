/*
 * Gives Dagger the PersonalInfoContract.View that MineModule supplies. The chain is get() →
 * provideInstance → proxyProvidePersonalInfoView → module. No value is cached, so each get() goes
 * back to the module.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvidePersonalInfoViewFactory implements Factory<PersonalInfoContract.View> {
    private final MineModule module;

    public MineModule_ProvidePersonalInfoViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public PersonalInfoContract.View get() {
        return provideInstance(this.module);
    }

    public static PersonalInfoContract.View provideInstance(MineModule module) {
        return proxyProvidePersonalInfoView(module);
    }

    /**
     * Same as the constructor; the module passed here is the only state every later get() relies
     * on.
     */
    public static MineModule_ProvidePersonalInfoViewFactory create(MineModule module) {
        return new MineModule_ProvidePersonalInfoViewFactory(module);
    }

    /**
     * A null from providePersonalInfoView becomes a NullPointerException carrying this message.
     */
    public static PersonalInfoContract.View proxyProvidePersonalInfoView(MineModule instance) {
        return Preconditions.checkNotNull(instance.providePersonalInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
