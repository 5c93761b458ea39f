/*
 * Fills the ChangeElectricActivity's view fields from its layout and routes taps on two views to
 * the activity's onViewClicked. The constructors do all the lookups at once, and unbind later
 * reverses them by clearing every field and detaching both listeners. An instance is meant to be
 * bound once and unbound once, in that order.
 */
package com.fentelor.cabinet.feature.home.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;

public class ChangeElectricActivity_ViewBinding implements Unbinder {
    private ChangeElectricActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view and drop the reference.
     */
    private View view7f080197;
    private View view7f08015d;

    public ChangeElectricActivity_ViewBinding(ChangeElectricActivity target) {
        // With no source given, lookups search the whole window through its decor view, so the
        // activity's content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeElectricActivity_ViewBinding(final ChangeElectricActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent or of another type, and
        // the quoted text names the field in that error. A layout change that removes one of these
        // ids therefore breaks binding at screen start, not later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.llTakeTitle = Utils.findRequiredViewAsType(source, R.id.ll_take_title, "field 'llTakeTitle'", LinearLayout.class);
        target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'tvRoomNo'", TextView.class);
        target.rlTakeOperation = Utils.findRequiredViewAsType(source, R.id.rl_take_operation, "field 'rlTakeOperation'", RelativeLayout.class);
        target.llChangeTitle = Utils.findRequiredViewAsType(source, R.id.ll_change_title, "field 'llChangeTitle'", LinearLayout.class);
        // These two are typed as plain View, so no cast check applies beyond presence.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.tvStepIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_step_icon1, "field 'tvStepIcon1'", TextView.class);
        target.tvStepIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_step_icon2, "field 'tvStepIcon2'", TextView.class);
        target.tvStepIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_step_icon3, "field 'tvStepIcon3'", TextView.class);
        target.tvStepText01 = Utils.findRequiredViewAsType(source, R.id.tv_step_text01, "field 'tvStepText01'", TextView.class);
        target.tvStepText02 = Utils.findRequiredViewAsType(source, R.id.tv_step_text02, "field 'tvStepText02'", TextView.class);
        target.tvStepText03 = Utils.findRequiredViewAsType(source, R.id.tv_step_text03, "field 'tvStepText03'", TextView.class);
        target.rlChangeOperation = Utils.findRequiredViewAsType(source, R.id.rl_change_operation, "field 'rlChangeOperation'", RelativeLayout.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.tvOperationType = Utils.findRequiredViewAsType(source, R.id.tv_operation_type, "field 'tvOperationType'", TextView.class);
        target.tvAlignJack = Utils.findRequiredViewAsType(source, R.id.tv_align_jack, "field 'tvAlignJack'", TextView.class);
        target.tvWaitingOpen = Utils.findRequiredViewAsType(source, R.id.tv_waiting_open, "field 'tvWaitingOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view7f080197 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches the activity
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same handler with the tapped view, so onViewClicked has
                // to tell the two apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClicked'");
        view7f08015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeElectricActivity target = this.target;
        // Clearing target first makes a second unbind call fail here rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbinding, so any use of
        // them afterwards sees null.
        target.titleBar = null;
        target.ivGif = null;
        target.llTakeTitle = null;
        target.tvRoomNo = null;
        target.rlTakeOperation = null;
        target.llChangeTitle = null;
        target.viewLine1 = null;
        target.viewLine2 = null;
        target.tvStepIcon1 = null;
        target.tvStepIcon2 = null;
        target.tvStepIcon3 = null;
        target.tvStepText01 = null;
        target.tvStepText02 = null;
        target.tvStepText03 = null;
        target.rlChangeOperation = null;
        target.tvRoomNum = null;
        target.tvOperationType = null;
        target.tvAlignJack = null;
        target.tvWaitingOpen = null;

        // Removing the listeners stops them from holding the activity through their captured
        // target.
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f08015d.setOnClickListener(null);
        view7f08015d = null;

    }
}
