package com.fentelor.cabinet.feature.mine.battery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class BatteryDetailActivity_ViewBinding implements Unbinder {
  private BatteryDetailActivity target;

  private View view7f0802a4;

  @UiThread
  public BatteryDetailActivity_ViewBinding(BatteryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryDetailActivity_ViewBinding(final BatteryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCabinetNo = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_no, "field 'mTvCabinetNo'", TextView.class);
    target.mTvReplaceableNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_num, "field 'mTvReplaceableNum'", TextView.class);
    target.mLlChangeableInfo = Utils.findRequiredViewAsType(source, R.id.ll_changeable_info, "field 'mLlChangeableInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatteryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCabinetNo = null;
    target.mTvReplaceableNum = null;
    target.mLlChangeableInfo = null;

    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
