/*
 * Binds the four row fields of PersonalInfoActivity to views found by id. It also wires the name,
 * certification, deposit and back views to onViewClicked through debouncing listeners. The
 * constructor does all of the binding, and each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind clears the activity's fields and listeners, and it may
 * run only once.
 */
package com.fentelor.cabinet.feature.mine.personalinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.BothEndsTextView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View view7f080367;

  private View view7f080305;

  private View view7f080197;

  private View view7f080322;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // tv_phone is found and cast to its type but gets no listener, because it is not in the
    // @OnClick list.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", BothEndsTextView.class);
    // findRequiredView throws if the id is missing, and its message uses the description string
    // that names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", BothEndsTextView.class);
    view7f080367 = view;
    // The debouncing listener drops a repeat tap that arrives before its posted reset runs.
    // Otherwise it passes the clicked view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tvCertification' and method 'onViewClicked'");
    target.tvCertification = Utils.castView(view, R.id.tv_certification, "field 'tvCertification'", BothEndsTextView.class);
    view7f080305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit_pay, "field 'tvDepositPay' and method 'onViewClicked'");
    target.tvDepositPay = Utils.castView(view, R.id.tv_deposit_pay, "field 'tvDepositPay'", BothEndsTextView.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_tv has no field in the activity, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvName = null;
    target.tvCertification = null;
    target.tvDepositPay = null;

    view7f080367.setOnClickListener(null);
    view7f080367 = null;
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
