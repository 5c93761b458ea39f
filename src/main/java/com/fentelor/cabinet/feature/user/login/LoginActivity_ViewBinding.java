/*
 * ButterKnife binding for LoginActivity. The constructor looks up each required view, assigns it
 * to the activity's fields, and gives the eight clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked. Those eight views are also kept here, so unbind can remove their
 * listeners after it nulls the activity's fields. unbind works once and throws if called again. A
 * missing id makes findRequiredView throw during construction, so binding must happen after the
 * layout is in place.
 */
package com.fentelor.cabinet.feature.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Each of the eight view fields holds one click target, so its listener can be removed in unbind
   * even for views that have no activity field.
   */
  private View view7f090062;

  private View view7f090197;

  private View view7f090078;

  private View view7f090079;

  private View view7f090032;

  private View view7f090269;

  private View view7f090242;

  private View view7f0902bb;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the description string is used in the error message when the id
    // is missing or has the wrong type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // For views that are both fields and click targets, one lookup serves both. The cast copy goes
    // to the activity field, and the raw view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    view7f090062 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the main thread
    // runs again. The anonymous class also captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.showCheck = Utils.findRequiredViewAsType(source, R.id.show_check, "field 'showCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.groupPwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'groupPwd'", Group.class);
    target.cbChargeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_charge_protocol, "field 'cbChargeProtocol'", CheckBox.class);
    target.tvAgreeAndPolicy = Utils.findRequiredViewAsType(source, R.id.tv_agree_and_policy, "field 'tvAgreeAndPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcode_login, "field 'tvVcodeLogin' and method 'onViewClicked'");
    target.tvVcodeLogin = Utils.castView(view, R.id.tv_vcode_login, "field 'tvVcodeLogin'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two back views have no field in the activity; they exist here only as click targets that
    // call finish through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    // Releases the activity's references to the views bound above.
    target.etPhone = null;
    target.ivClearPhone = null;
    target.etPassword = null;
    target.showCheck = null;
    target.ivClearPwd = null;
    target.groupPwd = null;
    target.cbChargeProtocol = null;
    target.tvAgreeAndPolicy = null;
    target.btLogin = null;
    target.tvForgetPwd = null;
    target.tvPasswordLogin = null;
    target.tvVcodeLogin = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable after unbind.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
  }
}
