/*
 * Supplies MineModule's InviteFriendsContract.View to Dagger through the Factory interface. get()
 * delegates to provideInstance, which calls proxyProvideInviteFriendsView to ask the stored
 * module. No value is cached here, so each get() reaches the module anew.
 */
package com.fentelor.cabinet.feature.mine;

import com.fentelor.cabinet.feature.mine.invite.InviteFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideInviteFriendsViewFactory implements Factory<InviteFriendsContract.View> {
    private final MineModule module;

    public MineModule_ProvideInviteFriendsViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public InviteFriendsContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static version of get(); it needs only a module, not a factory instance.
     */
    public static InviteFriendsContract.View provideInstance(MineModule module) {
        return proxyProvideInviteFriendsView(module);
    }

    public static MineModule_ProvideInviteFriendsViewFactory create(MineModule module) {
        return new MineModule_ProvideInviteFriendsViewFactory(module);
    }

    /**
     * A null from provideInviteFriendsView causes a NullPointerException with this message.
     */
    public static InviteFriendsContract.View proxyProvideInviteFriendsView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideInviteFriendsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
