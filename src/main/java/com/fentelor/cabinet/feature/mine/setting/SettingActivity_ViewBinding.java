/*
 * Binds SettingActivity's five row fields by view id and attaches a debouncing click listener to
 * seven views. Every listener forwards to the activity's onViewClicked. Each clicked view is also
 * kept in a field of this class. unbind reverses everything: it nulls the activity's fields,
 * removes the listeners and drops the kept views.
 */
package com.fentelor.cabinet.feature.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BothEndsTextView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * These view fields hold the views that received listeners, so unbind can remove the listeners
     * later.
     */
    private View view7f090237;

    private View view7f09024a;

    private View view7f0902cf;

    private View view7f09023b;

    private View view7f090266;

    private View view7f0902b0;

    private View view7f0900d2;

    /**
     * The one-argument form uses the window's decor view as the root, so views are searched in the
     * activity's whole content.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        // castView checks the found view against BothEndsTextView before assigning it to the
        // activity field.
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", BothEndsTextView.class);
        view7f090237 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_electric_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_change_electric_agreement, "field 'tvAgreement'", BothEndsTextView.class);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
        target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", BothEndsTextView.class);
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate' and method 'onViewClicked'");
        target.tvVersionUpdate = Utils.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'", BothEndsTextView.class);
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_log_off, "field 'tvLogOff' and method 'onViewClicked'");
        target.tvLogOff = Utils.castView(view, R.id.tv_log_off, "field 'tvLogOff'", BothEndsTextView.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_tv and bt_log_out get a listener only; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_log_out, "method 'onViewClicked'");
        view7f0900d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer refers to the views.
        target.tvAboutUs = null;
        target.tvAgreement = null;
        target.tvPrivacyPolicy = null;
        target.tvVersionUpdate = null;
        target.tvLogOff = null;

        // Each listener is removed before the view reference is dropped, so the view no longer
        // points back to the activity.
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
    }
}
