/*
 * Connects UnbindStepOneActivity's view fields and click handling to its view tree, and undoes
 * that in unbind. The constructor finds each required view by id and stores it in the activity's
 * fields. It then attaches debouncing click listeners to the confirm button and the back control,
 * and both call onViewClicked. Those two views are kept in fields so unbind can detach their
 * listeners later.
 */
package com.fentelor.cabinet.feature.mine.unbind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class UnbindStepOneActivity_ViewBinding implements Unbinder {
  private UnbindStepOneActivity target;

  private View btConfirmView;

  private View leftTvView;

  public UnbindStepOneActivity_ViewBinding(UnbindStepOneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindStepOneActivity_ViewBinding(final UnbindStepOneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvBatteryNo = Utils.findRequiredViewAsType(source, R.id.tv_battery_no, "field 'mTvBatteryNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    btConfirmView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap does not open step two twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindStepOneActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mTvPhoneTitle = null;
    target.mEtPhone = null;
    target.mTvBatteryNo = null;
    target.mBtConfirm = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
