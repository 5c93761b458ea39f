/*
 * Wires a StoreInfoPopup to its layout. The constructor looks up eight text views by id into the
 * popup's fields and gives three action views a click handler that forwards to onViewClicked.
 * unbind detaches those handlers and clears every reference, and it may run only once because it
 * nulls target.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class StoreInfoPopup_ViewBinding implements Unbinder {
    /**
     * Its being null is what marks the bindings as already cleared.
     */
    private StoreInfoPopup target;

    /**
     * Held so unbind can later remove this view's click handler; each clickable view has one such
     * field.
     */
    private View view7f080181;
    private View view7f080369;
    private View view7f080315;

    public StoreInfoPopup_ViewBinding(final StoreInfoPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
        target.tvBusinessLength = Utils.findRequiredViewAsType(source, R.id.tv_business_length, "field 'tvBusinessLength'", TextView.class);
        target.tvStoreStatus01 = Utils.findRequiredViewAsType(source, R.id.tv_store_status_01, "field 'tvStoreStatus01'", TextView.class);
        target.tvStoreStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_store_status_02, "field 'tvStoreStatus02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_up, "method 'onViewClicked'");
        view7f080181 = view;
        // The debouncing wrapper accepts one click and ignores more until the main thread has run
        // a reset posted by that click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        view7f080369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Contact goes through the same onViewClicked method as the other two actions, which
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
        view7f080315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreInfoPopup target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound text field is nulled, including ones setData does not write.
        target.tvStoreName = null;
        target.tvStoreNo = null;
        target.tvDistance = null;
        target.tvAddress = null;
        target.tvBusinessStatus = null;
        target.tvBusinessLength = null;
        target.tvStoreStatus01 = null;
        target.tvStoreStatus02 = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the popup.
        view7f080181.setOnClickListener(null);
        view7f080181 = null;
        view7f080369.setOnClickListener(null);
        view7f080369 = null;
        view7f080315.setOnClickListener(null);
        view7f080315 = null;
    }
}
