/*
 * Wires the equipment detail screen's layout to its activity. The constructor looks up each
 * required view by id, stores twenty of them in the activity's fields and attaches a click
 * listener to thirteen. Every listener forwards to the activity's single onViewClicked handler.
 * This class keeps its own reference to each clicked view only so unbind can detach those
 * listeners later. Construction must come after the activity's layout is set, and unbind is the
 * one-time reverse step that clears the activity's fields and the listeners.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, and that null also marks that the bindings were
   * already cleared.
   */
  private EquipmentDetailActivity target;

  /**
   * Each of the thirteen View fields below holds a view that was given a click listener. They are
   * kept only so unbind can remove those listeners and are not read anywhere else.
   */
  private View cabinetNoQrcodeView;

  private View masterControlQrcodeView;

  private View leftTvView;

  private View tvInfoEditView;

  private View tvCopyView;

  private View tvMasterControlCopyView;

  private View tvAddressNavigationView;

  private View tvAddressEditView;

  private View tvRoomDetailView;

  private View tvChargingTotalPowerView;

  private View tvUpdateDeviceVolumeView;

  private View tvChargerPowerView;

  private View tvRestartCabinetView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentDetailActivity_ViewBinding(final EquipmentDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    // Required lookups throw if the id is absent from the source or the view has the wrong type.
    // The quoted text only names the field or method in that error message.
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cabinet_no_qrcode, "field 'mIvCabinetNoQrcode' and method 'onViewClicked'");
    // The QR code image is both stored on the activity and made clickable, so it is found once and
    // then cast, instead of being looked up twice.
    target.mIvCabinetNoQrcode = Utils.castView(view, R.id.iv_cabinet_no_qrcode, "field 'mIvCabinetNoQrcode'", ImageView.class);
    cabinetNoQrcodeView = view;
    // The listener holds the final target, so the view keeps the activity reachable until unbind
    // removes it. DebouncingOnClickListener suppresses repeated clicks in quick succession before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the thirteen
        // sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_master_control_qrcode, "field 'mIvMasterControlQrcode' and method 'onViewClicked'");
    target.mIvMasterControlQrcode = Utils.castView(view, R.id.iv_master_control_qrcode, "field 'mIvMasterControlQrcode'", ImageView.class);
    masterControlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the maintenance door label the views are only stored, not made clickable. A
    // missing one still throws during construction.
    target.mTvCabinetName = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_name, "field 'mTvCabinetName'", TextView.class);
    target.mTvCabinetAddress = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_address, "field 'mTvCabinetAddress'", TextView.class);
    target.mTvMasterControl = Utils.findRequiredViewAsType(source, R.id.tv_master_control, "field 'mTvMasterControl'", TextView.class);
    target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'mTvOnlineState'", TextView.class);
    target.mTvCabinetState = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_state, "field 'mTvCabinetState'", TextView.class);
    target.mTvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_value, "field 'mTvChangeValue'", TextView.class);
    target.mTvUsableNum = Utils.findRequiredViewAsType(source, R.id.tv_usable_num, "field 'mTvUsableNum'", TextView.class);
    target.mTvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'mTvBatteryNum'", TextView.class);
    target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'mTvRoomNum'", TextView.class);
    target.mTvGsmSignalStrength = Utils.findRequiredViewAsType(source, R.id.tv_gsm_signal_strength, "field 'mTvGsmSignalStrength'", TextView.class);
    target.mTvCabinetTotalVol = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_total_vol, "field 'mTvCabinetTotalVol'", TextView.class);
    target.mTvCabinetTotalCurrent = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_total_current, "field 'mTvCabinetTotalCurrent'", TextView.class);
    target.mTvCabinetTemp = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_temp, "field 'mTvCabinetTemp'", TextView.class);
    target.mTvElectricMeterNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_meter_num, "field 'mTvElectricMeterNum'", TextView.class);
    target.mTvSmokeAlarm = Utils.findRequiredViewAsType(source, R.id.tv_smoke_alarm, "field 'mTvSmokeAlarm'", TextView.class);
    target.mTvFloodAlarm = Utils.findRequiredViewAsType(source, R.id.tv_flood_alarm, "field 'mTvFloodAlarm'", TextView.class);
    target.mTvMaintainDoorStatus = Utils.findRequiredViewAsType(source, R.id.tv_maintain_door_status, "field 'mTvMaintainDoorStatus'", TextView.class);
    // From here on the views are click-only: no activity field receives them, only this class's
    // own field.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_edit, "method 'onViewClicked'");
    tvInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_master_control_copy, "method 'onViewClicked'");
    tvMasterControlCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_navigation, "method 'onViewClicked'");
    tvAddressNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_edit, "method 'onViewClicked'");
    tvAddressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_detail, "method 'onViewClicked'");
    tvRoomDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charging_total_power, "method 'onViewClicked'");
    tvChargingTotalPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_device_volume, "method 'onViewClicked'");
    tvUpdateDeviceVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charger_power, "method 'onViewClicked'");
    tvChargerPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart_cabinet, "method 'onViewClicked'");
    tvRestartCabinetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already nulled target.
   */
  @Override
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any repeat call fails the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity lives on.
    // Activity code that touches these fields afterwards will see null.
    target.mTvCabinetNo = null;
    target.mIvCabinetNoQrcode = null;
    target.mIvMasterControlQrcode = null;
    target.mTvCabinetName = null;
    target.mTvCabinetAddress = null;
    target.mTvMasterControl = null;
    target.mTvOnlineState = null;
    target.mTvCabinetState = null;
    target.mTvChangeValue = null;
    target.mTvUsableNum = null;
    target.mTvBatteryNum = null;
    target.mTvRoomNum = null;
    target.mTvGsmSignalStrength = null;
    target.mTvCabinetTotalVol = null;
    target.mTvCabinetTotalCurrent = null;
    target.mTvCabinetTemp = null;
    target.mTvElectricMeterNum = null;
    target.mTvSmokeAlarm = null;
    target.mTvFloodAlarm = null;
    target.mTvMaintainDoorStatus = null;

    // Removing each listener breaks the link from the view to the activity held by the anonymous
    // listener, and then the reference itself is dropped. None of these is null here, because the
    // constructor either set all of them or threw.
    cabinetNoQrcodeView.setOnClickListener(null);
    cabinetNoQrcodeView = null;
    masterControlQrcodeView.setOnClickListener(null);
    masterControlQrcodeView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    tvInfoEditView.setOnClickListener(null);
    tvInfoEditView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvMasterControlCopyView.setOnClickListener(null);
    tvMasterControlCopyView = null;
    tvAddressNavigationView.setOnClickListener(null);
    tvAddressNavigationView = null;
    tvAddressEditView.setOnClickListener(null);
    tvAddressEditView = null;
    tvRoomDetailView.setOnClickListener(null);
    tvRoomDetailView = null;
    tvChargingTotalPowerView.setOnClickListener(null);
    tvChargingTotalPowerView = null;
    tvUpdateDeviceVolumeView.setOnClickListener(null);
    tvUpdateDeviceVolumeView = null;
    tvChargerPowerView.setOnClickListener(null);
    tvChargerPowerView = null;
    tvRestartCabinetView.setOnClickListener(null);
    tvRestartCabinetView = null;
  }
}
