/*
 * Connects ResetPwdOneActivity to its layout. The constructor looks up the phone field, clear icon
 * and confirm button and stores them in the activity. It attaches debounced click listeners that
 * all forward to onViewClicked, including the two back views, which have no fields. unbind
 * reverses this by nulling the activity's fields and removing every listener.
 */
package com.fentelor.cabinet.feature.user.password.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class ResetPwdOneActivity_ViewBinding implements Unbinder {
  private ResetPwdOneActivity target;

  private View view7f080156;

  private View view7f08014e;

  private View view7f08005a;

  private View view7f0802d2;

  public ResetPwdOneActivity_ViewBinding(ResetPwdOneActivity target) {
    // Without an explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdOneActivity_ViewBinding(final ResetPwdOneActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw with the quoted description when a view is missing or has another
    // type, so a layout without these ids fails at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    // Kept only so unbind can detach the listener later.
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ensure, "field 'btEnsure' and method 'onViewClicked'");
    target.btEnsure = Utils.castView(view, R.id.bt_ensure, "field 'btEnsure'", Button.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back views get a listener but no activity field, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0802d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdOneActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching an already detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivClearPhone = null;
    target.btEnsure = null;

    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    view7f0802d2.setOnClickListener(null);
    view7f0802d2 = null;
  }
}
