/*
 * Exposes MineModule's CustomerServiceContract.View as a Dagger Factory. The flow runs from get()
 * through provideInstance into proxyProvideCustomerServiceView, which reads from the stored
 * module. This class holds no cache, so repeated get() calls reach the module each time.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.cs.CustomerServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideCustomerServiceViewFactory implements Factory<CustomerServiceContract.View> {
    private final MineModule module;

    public MineModule_ProvideCustomerServiceViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public CustomerServiceContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static path that needs no factory instance, only a module; it gives the same result get()
     * would.
     */
    public static CustomerServiceContract.View provideInstance(MineModule module) {
        return proxyProvideCustomerServiceView(module);
    }

    public static MineModule_ProvideCustomerServiceViewFactory create(MineModule module) {
        return new MineModule_ProvideCustomerServiceViewFactory(module);
    }

    /**
     * A null result from the module becomes a NullPointerException with this message, never a
     * returned null.
     */
    public static CustomerServiceContract.View proxyProvideCustomerServiceView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideCustomerServiceView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
