/*
 * Binds a PrivacyNoticePopup to its content. It stores the protocol text view on the popup and
 * routes agree and close clicks to onViewClicked. The two button views are held only so unbind can
 * detach their listeners.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class PrivacyNoticePopup_ViewBinding implements Unbinder {
  private PrivacyNoticePopup target;

  private View tvAgreeView;
  private View tvCloseView;

  public PrivacyNoticePopup_ViewBinding(PrivacyNoticePopup target, View source) {
    this.target = target;

    // The text view must exist and be a TextView, or binding throws before initView can run.
    target.mTvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'mTvChargeProtocol'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyNoticePopup target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChargeProtocol = null;

    // Detaching the listeners drops the references from these views back to the popup.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
