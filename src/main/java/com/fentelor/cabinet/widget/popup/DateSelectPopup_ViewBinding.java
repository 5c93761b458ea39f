/*
 * Binds DateSelectPopup's DatePicker by id and hooks both the cancel and submit views, through
 * debounced listeners, to its single onClick, which tells them apart by id. Only the picker is a
 * field; the two buttons are held here just so unbind can detach them.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class DateSelectPopup_ViewBinding implements Unbinder {
    private DateSelectPopup target;

    private View mCancelView;
    private View mSubmitView;

    public DateSelectPopup_ViewBinding(DateSelectPopup target, View source) {
        this.target = target;

        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);

        // The button has no field, so only the method name appears in the error if the id is
        // missing.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        mCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DateSelectPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.mDatePicker = null;

        mCancelView.setOnClickListener(null);
        mCancelView = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
    }
}
