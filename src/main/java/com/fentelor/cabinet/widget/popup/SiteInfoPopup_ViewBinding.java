/*
 * Wires a SiteInfoPopup to its layout. The constructor looks up seven text views by id and stores
 * them in the popup's fields, then gives four action views a click handler that forwards to
 * onViewClicked. The four clickable views are kept in fields so unbind can detach their handlers
 * and drop every reference, and unbind may run only once.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class SiteInfoPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private SiteInfoPopup target;

    /**
     * Kept only so unbind can remove this view's click handler; there is one such field for each
     * clickable view.
     */
    private View view7f080181;
    private View view7f080369;
    private View view7f0803a4;
    private View view7f080395;

    public SiteInfoPopup_ViewBinding(final SiteInfoPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not a
        // TextView; the quoted text names the field in that error.
        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
        target.tvSiteNo = Utils.findRequiredViewAsType(source, R.id.tv_site_no, "field 'tvSiteNo'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
        target.tvBusinessLength = Utils.findRequiredViewAsType(source, R.id.tv_business_length, "field 'tvBusinessLength'", TextView.class);
        target.tvReplaceableNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_num, "field 'tvReplaceableNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_up, "method 'onViewClicked'");
        view7f080181 = view;
        // The debouncing listener ignores further clicks until the main thread has run a reset
        // posted by the accepted one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All four actions share one handler method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        view7f080369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        view7f0803a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report_fault, "method 'onViewClicked'");
        view7f080395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SiteInfoPopup target = this.target;
        // The first call nulls target, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the popup's view references lets them be collected once the popup is gone.
        target.tvSiteName = null;
        target.tvSiteNo = null;
        target.tvDistance = null;
        target.tvAddress = null;
        target.tvBusinessStatus = null;
        target.tvBusinessLength = null;
        target.tvReplaceableNum = null;

        // Each handler is removed before its view reference is dropped, so the view no longer
        // holds a listener that points back at the popup.
        view7f080181.setOnClickListener(null);
        view7f080181 = null;
        view7f080369.setOnClickListener(null);
        view7f080369 = null;
        view7f0803a4.setOnClickListener(null);
        view7f0803a4 = null;
        view7f080395.setOnClickListener(null);
        view7f080395 = null;
    }
}
