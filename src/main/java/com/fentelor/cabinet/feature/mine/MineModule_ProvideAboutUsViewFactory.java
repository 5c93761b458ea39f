/*
 * Dagger's provider of AboutUsContract.View for one MineModule instance. get goes through
 * provideInstance to proxyProvideAboutUsView, which calls provideAboutUsView on each request. A
 * null result throws a NullPointerException, so the module must have been constructed with an
 * AboutUsContract.View before any dependent object is injected.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.aboutus.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
    private final MineModule module;

    public MineModule_ProvideAboutUsViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public AboutUsContract.View get() {
        return provideInstance(this.module);
    }

    public static AboutUsContract.View provideInstance(MineModule module) {
        return proxyProvideAboutUsView(module);
    }

    public static MineModule_ProvideAboutUsViewFactory create(MineModule module) {
        return new MineModule_ProvideAboutUsViewFactory(module);
    }

    public static AboutUsContract.View proxyProvideAboutUsView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
