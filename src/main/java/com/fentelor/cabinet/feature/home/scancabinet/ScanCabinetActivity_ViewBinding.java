/*
 * Butter Knife binding that fills the activity's view fields and wires its click handlers, then
 * undoes both in unbind. The one-argument constructor binds against the window's decor view, so
 * the layout must already be set when it runs. Each required lookup throws if the id is missing or
 * has the wrong type, and names the field or method in the message. The three clickable views all
 * feed onViewClicked, which tells them apart by id.
 */
package com.fentelor.cabinet.feature.home.scancabinet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class ScanCabinetActivity_ViewBinding implements Unbinder {
  private ScanCabinetActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. left_tv has no field on
   * the activity, so this is its only reference.
   */
  private View cabinetListView;

  private View submitView;

  private View leftTvView;

  public ScanCabinetActivity_ViewBinding(ScanCabinetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanCabinetActivity_ViewBinding(final ScanCabinetActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCabinetName = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_name, "field 'mTvCabinetName'", TextView.class);
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tv_empty_num, "field 'mTvEmptyNum'", TextView.class);
    target.mLlBattery01 = Utils.findRequiredViewAsType(source, R.id.ll_battery_01, "field 'mLlBattery01'", LinearLayout.class);
    target.mLlBattery02 = Utils.findRequiredViewAsType(source, R.id.ll_battery_02, "field 'mLlBattery02'", LinearLayout.class);
    target.mLlBattery03 = Utils.findRequiredViewAsType(source, R.id.ll_battery_03, "field 'mLlBattery03'", LinearLayout.class);
    target.mLlBattery04 = Utils.findRequiredViewAsType(source, R.id.ll_battery_04, "field 'mLlBattery04'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cabinet_list, "field 'mTvCabinetList' and method 'onViewClicked'");
    target.mTvCabinetList = Utils.castView(view, R.id.tv_cabinet_list, "field 'mTvCabinetList'", TextView.class);
    cabinetListView = view;
    // Debouncing listeners drop taps that arrive before the re-enable posted by the previous tap
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvEnablePrompt = Utils.findRequiredViewAsType(source, R.id.tv_enable_prompt, "field 'mTvEnablePrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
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
    ScanCabinetActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared before the fields, so
    // any later call sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCabinetName = null;
    target.mTvCabinetNo = null;
    target.mTvEmptyNum = null;
    target.mLlBattery01 = null;
    target.mLlBattery02 = null;
    target.mLlBattery03 = null;
    target.mLlBattery04 = null;
    target.mTvCabinetList = null;
    target.mTvEnablePrompt = null;
    target.mTvSubmit = null;

    cabinetListView.setOnClickListener(null);
    cabinetListView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
