/*
 * Looks up the fault-report fragment's views in an inflated layout, stores them in the fragment's
 * fields and attaches click handlers, then undoes all of it on unbind. The constructor has to run
 * on the inflated view before the fragment uses those fields, and unbind may run only once. It
 * clears the fields and listeners so the views can be released. The upload text, submit button and
 * scan icon all send clicks to the same onViewClicked method on the fragment, passing the clicked
 * view so the fragment can tell them apart.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.GridRadioGroup;

public class FaultReportFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It is null after unbind, which marks the
   * binding as used up.
   */
  private FaultReportFragment target;

  /**
   * Each clickable view is held here, apart from the fragment's fields, so unbind can remove its
   * listener.
   */
  private View tvClickUploadView;

  private View btSubmitView;

  private View ivScanView;

  public FaultReportFragment_ViewBinding(final FaultReportFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout, so a layout change fails here rather than as a later null.
    target.rgFaultType = Utils.findRequiredViewAsType(source, R.id.rg_fault_type, "field 'rgFaultType'", RadioGroup.class);
    target.llRoomFault = Utils.findRequiredViewAsType(source, R.id.ll_room_fault, "field 'llRoomFault'", LinearLayout.class);
    target.grgRoom = Utils.findRequiredViewAsType(source, R.id.grg_room, "field 'grgRoom'", GridRadioGroup.class);
    target.viewGrgRoomLine = Utils.findRequiredView(source, R.id.view_grg_room_line, "field 'viewGrgRoomLine'");
    target.rgRoomFault = Utils.findRequiredViewAsType(source, R.id.rg_room_fault, "field 'rgRoomFault'", RadioGroup.class);
    target.llCabinetFault = Utils.findRequiredViewAsType(source, R.id.ll_cabinet_fault, "field 'llCabinetFault'", LinearLayout.class);
    target.rgCabinetFault = Utils.findRequiredViewAsType(source, R.id.rg_cabinet_fault, "field 'rgCabinetFault'", RadioGroup.class);
    target.etScanNo = Utils.findRequiredViewAsType(source, R.id.et_scan_no, "field 'etScanNo'", EditText.class);
    target.mShowPhotoLayout = Utils.findRequiredViewAsType(source, R.id.show_photo_layout, "field 'mShowPhotoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click_upload, "field 'tvClickUpload' and method 'onViewClicked'");
    target.tvClickUpload = Utils.castView(view, R.id.tv_click_upload, "field 'tvClickUpload'", TextView.class);
    tvClickUploadView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scan icon has no fragment field: only its listener is bound, and ivScanView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaultReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.rgFaultType = null;
    target.llRoomFault = null;
    target.grgRoom = null;
    target.viewGrgRoomLine = null;
    target.rgRoomFault = null;
    target.llCabinetFault = null;
    target.rgCabinetFault = null;
    target.etScanNo = null;
    target.mShowPhotoLayout = null;
    target.tvClickUpload = null;
    target.etDescribe = null;
    target.btSubmit = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    tvClickUploadView.setOnClickListener(null);
    tvClickUploadView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
