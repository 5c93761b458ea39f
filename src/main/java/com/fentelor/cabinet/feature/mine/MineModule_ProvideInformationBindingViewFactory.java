/*
 * Wraps MineModule's InformationBindingContract.View so Dagger can request it. The chain is get()
 * → provideInstance → proxyProvideInformationBindingView → module.provideInformationBindingView().
 * Since the factory holds only the module and no result, each request calls the module again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.bind.InformationBindingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideInformationBindingViewFactory implements Factory<InformationBindingContract.View> {
    private final MineModule module;

    public MineModule_ProvideInformationBindingViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public InformationBindingContract.View get() {
        return provideInstance(this.module);
    }

    public static InformationBindingContract.View provideInstance(MineModule module) {
        return proxyProvideInformationBindingView(module);
    }

    /**
     * Equivalent to the constructor; the module given here is the only state the factory ever
     * uses.
     */
    public static MineModule_ProvideInformationBindingViewFactory create(MineModule module) {
        return new MineModule_ProvideInformationBindingViewFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null, so
     * no null reaches the graph.
     */
    public static InformationBindingContract.View proxyProvideInformationBindingView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideInformationBindingView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
