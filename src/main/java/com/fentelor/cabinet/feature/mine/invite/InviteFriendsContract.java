/*
 * Declares the two requests the invite screen makes and the success and failure callbacks the
 * activity implements to receive their results, each failure carrying a message string.
 */
package com.fentelor.cabinet.feature.mine.invite;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.InviteFriendBean;
import com.fentelor.cabinet.data.resp.CanInviteResp;

import java.util.List;

public interface InviteFriendsContract {
    interface View extends BaseView {
        void canInviteSuccess(CanInviteResp canInviteResp);

        void canInviteFailure(String message);

        void inviteLogListSuccess(List<InviteFriendBean> list);

        void inviteLogListFailure(String message);
    }

    interface Presenter {


        void canInvite();

        void inviteLogList();
    }

}
