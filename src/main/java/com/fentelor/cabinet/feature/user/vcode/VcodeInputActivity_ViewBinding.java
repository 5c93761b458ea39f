/*
 * Butter Knife binding for VcodeInputActivity. It finds the activity's views under a root view,
 * stores them in the activity's fields and routes clicks on the resend button and both back
 * controls to onViewClicked. unbind reverses all of this. The three clickable views are kept in
 * fields here so their listeners can be removed later.
 */
package com.fentelor.cabinet.feature.user.vcode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class VcodeInputActivity_ViewBinding implements Unbinder {
  private VcodeInputActivity target;

  private View btGetVcodeAgainView;

  private View ivBackView;

  private View tvBackView;

  public VcodeInputActivity_ViewBinding(VcodeInputActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VcodeInputActivity_ViewBinding(final VcodeInputActivity target, View source) {
    this.target = target;

    View view;
    target.tvSafetyVerification = Utils.findRequiredViewAsType(source, R.id.tv_safety_verification, "field 'tvSafetyVerification'", TextView.class);
    target.tvInputVcode = Utils.findRequiredViewAsType(source, R.id.tv_input_vcode, "field 'tvInputVcode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mEtVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'mEtVcode'", EditText.class);
    // The description string is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.bt_get_vcode_again, "field 'btGetVcodeAgain' and method 'onViewClicked'");
    target.btGetVcodeAgain = Utils.castView(view, R.id.bt_get_vcode_again, "field 'btGetVcodeAgain'", Button.class);
    btGetVcodeAgainView = view;
    // A debouncing listener ignores rapid repeat clicks, which keeps a double tap from sending two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VcodeInputActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSafetyVerification = null;
    target.tvInputVcode = null;
    target.tvPhone = null;
    target.mEtVcode = null;
    target.btGetVcodeAgain = null;

    btGetVcodeAgainView.setOnClickListener(null);
    btGetVcodeAgainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
