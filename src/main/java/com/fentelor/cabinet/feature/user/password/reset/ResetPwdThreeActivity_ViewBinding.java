/*
 * Connects ResetPwdThreeActivity to its layout. The constructor finds the label, the three groups,
 * both password fields and checkboxes, both clear icons and the submit button, and stores each in
 * the activity. Debounced click listeners that forward to onViewClicked go on the two clear icons,
 * the submit button and the two back views. The checkboxes are only looked up here, because the
 * activity attaches their listeners itself. unbind nulls every activity field and removes each
 * click listener, and may be called only once.
 */
package com.fentelor.cabinet.feature.user.password.reset;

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

public class ResetPwdThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already undone.
   */
  private ResetPwdThreeActivity target;

  /**
   * Held for each clickable view so unbind can remove exactly the listeners it added.
   */
  private View view7f080157;

  private View view7f080158;

  private View view7f08005a;

  private View view7f08014e;

  private View view7f0802d2;

  public ResetPwdThreeActivity_ViewBinding(ResetPwdThreeActivity target) {
    // Uses the activity's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdThreeActivity_ViewBinding(final ResetPwdThreeActivity target, View source) {
    this.target = target;

    View view;
    // Each Required lookup throws with its quoted description if the id is absent or the view has
    // another type, so a layout missing any of these ids fails here rather than later.
    target.tvInputPhone = Utils.findRequiredViewAsType(source, R.id.tv_input_phone, "field 'tvInputPhone'", TextView.class);
    target.groupPhone = Utils.findRequiredViewAsType(source, R.id.group_phone, "field 'groupPhone'", Group.class);
    target.groupPwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'groupPwd'", Group.class);
    target.groupPwdTwo = Utils.findRequiredViewAsType(source, R.id.group_pwd_two, "field 'groupPwdTwo'", Group.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.showCheck = Utils.findRequiredViewAsType(source, R.id.show_check, "field 'showCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
    target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
    view7f080157 = view;
    // The debouncing base filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
    target.showCheckTwo = Utils.findRequiredViewAsType(source, R.id.show_check_two, "field 'showCheckTwo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd_two, "field 'ivClearPwdTwo' and method 'onViewClicked'");
    target.ivClearPwdTwo = Utils.castView(view, R.id.iv_clear_pwd_two, "field 'ivClearPwdTwo'", ImageView.class);
    view7f080158 = view;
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
    // Back views are bound for clicks only, with no activity field to fill.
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
    ResetPwdThreeActivity target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvInputPhone = null;
    target.groupPhone = null;
    target.groupPwd = null;
    target.groupPwdTwo = null;
    target.etPassword = null;
    target.showCheck = null;
    target.ivClearPwd = null;
    target.etPasswordTwo = null;
    target.showCheckTwo = null;
    target.ivClearPwdTwo = null;
    target.btEnsure = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // activity through target.
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    view7f0802d2.setOnClickListener(null);
    view7f0802d2 = null;
  }
}
