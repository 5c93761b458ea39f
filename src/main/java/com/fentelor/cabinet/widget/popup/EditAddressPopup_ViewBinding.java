/*
 * Connects an EditAddressPopup to its inflated content. It looks up the text field and the three
 * clickable views by id, stores the field on the popup, and routes each click into onViewClicked.
 * The clickable views are kept so unbind can detach their listeners later, and unbind may run only
 * once per binding.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class EditAddressPopup_ViewBinding implements Unbinder {
  private EditAddressPopup target;

  private View tvAddressChooseView;
  private View tvLeftView;
  private View tvRightView;

  public EditAddressPopup_ViewBinding(EditAddressPopup target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an EditText, so a layout mismatch shows up at
    // bind time instead of as a later null field.
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address_choose, "method 'onViewClicked'");
    tvAddressChooseView = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been handed
    // on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressPopup target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddress = null;

    tvAddressChooseView.setOnClickListener(null);
    tvAddressChooseView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
