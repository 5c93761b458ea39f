/*
 * Exposes MineModule's RuleDescContract.View through Dagger's Factory interface. Control runs
 * get() → provideInstance → proxyProvideRuleDescView → module. Since no value is stored, each
 * get() calls provideRuleDescView again.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.rule.RuleDescContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideRuleDescViewFactory implements Factory<RuleDescContract.View> {
    private final MineModule module;

    public MineModule_ProvideRuleDescViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public RuleDescContract.View get() {
        return provideInstance(this.module);
    }

    public static RuleDescContract.View provideInstance(MineModule module) {
        return proxyProvideRuleDescView(module);
    }

    /**
     * Equivalent to the constructor, binding the module used by later get() calls.
     */
    public static MineModule_ProvideRuleDescViewFactory create(MineModule module) {
        return new MineModule_ProvideRuleDescViewFactory(module);
    }

    /**
     * A null from provideRuleDescView turns into a NullPointerException with this text.
     */
    public static RuleDescContract.View proxyProvideRuleDescView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideRuleDescView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
