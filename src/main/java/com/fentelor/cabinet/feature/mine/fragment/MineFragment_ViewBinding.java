/*
 * Binds MineFragment's annotated fields to views found by id under the given root, and wires three
 * views' clicks to onViewClicked through ButterKnife's debouncing listener. Every lookup is
 * required and fails when an id is missing, so the layout must already contain all of them. unbind
 * releases the fields and click listeners and may run only once.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private MineFragment target;

  /**
   * Click-wired views are kept so unbind can remove their listeners.
   */
  private View ivHeadView;

  private View llDepositView;

  private View tvToBuyView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // iv_head is both a bound field and a click target, so it is found once as a plain view and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
    target.mClPackage = Utils.findRequiredViewAsType(source, R.id.cl_package, "field 'mClPackage'", ConstraintLayout.class);
    target.mGroupPackageInfo = Utils.findRequiredViewAsType(source, R.id.group_package_info, "field 'mGroupPackageInfo'", Group.class);
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'mTvPackageName'", TextView.class);
    target.mTvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'mTvSurplusDay'", TextView.class);
    target.mTvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'mTvSurplusTime'", TextView.class);
    target.mGroupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'mGroupEmpty'", Group.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // ll_deposit and tv_to_buy are click targets only, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_deposit, "method 'onViewClicked'");
    llDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "method 'onViewClicked'");
    tvToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views afterwards; using them after unbind meets
    // null.
    target.mIvHead = null;
    target.mTvPhone = null;
    target.mTvDepositStatus = null;
    target.mClPackage = null;
    target.mGroupPackageInfo = null;
    target.mTvPackageName = null;
    target.mTvSurplusDay = null;
    target.mTvSurplusTime = null;
    target.mGroupEmpty = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their reference to the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llDepositView.setOnClickListener(null);
    llDepositView = null;
    tvToBuyView.setOnClickListener(null);
    tvToBuyView = null;
  }
}
