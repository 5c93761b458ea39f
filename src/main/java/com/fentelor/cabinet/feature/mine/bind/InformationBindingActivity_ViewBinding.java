/*
 * Binds the information-binding screen's views to its activity and clears them on unbind. Two edit
 * texts and two prompt text views are found by id and class. The confirm button, the left and
 * right title controls and the scan icon each get a click listener that forwards to onViewClicked.
 * Each of those four views is kept in a field so its listener can be removed later. unbind must
 * follow construction exactly once.
 */
package com.fentelor.cabinet.feature.mine.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class InformationBindingActivity_ViewBinding implements Unbinder {
    private InformationBindingActivity target;

    private View view7f080059;
    private View view7f080197;
    private View view7f080259;
    private View view7f080150;

    public InformationBindingActivity_ViewBinding(InformationBindingActivity target) {
        // The search starts at the decor view, so the activity's layout must be inflated first or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public InformationBindingActivity_ViewBinding(final InformationBindingActivity target, View source) {
        this.target = target;

        View view;
        target.mEtBatteryNo = Utils.findRequiredViewAsType(source, R.id.et_battery_no, "field 'mEtBatteryNo'", EditText.class);
        target.mTvBatteryNoPrompt = Utils.findRequiredViewAsType(source, R.id.tv_battery_no_prompt, "field 'mTvBatteryNoPrompt'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mTvPhonePrompt = Utils.findRequiredViewAsType(source, R.id.tv_phone_prompt, "field 'mTvPhonePrompt'", TextView.class);
        // The confirm button is both a field and a click target. It is found once as a plain View
        // and then cast to Button with castView, which fails if the view is another class.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        view7f080059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view7f080197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
        view7f080259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The scan icon is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_battery_scan, "method 'onViewClicked'");
        view7f080150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InformationBindingActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBatteryNo = null;
        target.mTvBatteryNoPrompt = null;
        target.mEtPhone = null;
        target.mTvPhonePrompt = null;
        target.mBtConfirm = null;

        // Detaching each listener drops the reference that its anonymous listener holds to the
        // activity.
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f080259.setOnClickListener(null);
        view7f080259 = null;
        view7f080150.setOnClickListener(null);
        view7f080150 = null;
    }
}
