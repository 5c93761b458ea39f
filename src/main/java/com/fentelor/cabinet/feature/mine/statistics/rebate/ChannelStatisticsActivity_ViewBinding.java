/*
 * Binds ChannelStatisticsActivity's views and clicks. The two-argument constructor looks up each
 * required view by id in source, stores it in the matching activity field, and routes five
 * clickable views to onViewClicked through debouncing listeners. The one-argument form uses the
 * activity window's decor view as source. unbind undoes this once, nulling the fields and removing
 * the listeners.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class ChannelStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ChannelStatisticsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tvDateSelectView;
  private View leftTvView;
  private View llExtendQrcodeView;
  private View tvWithdrawView;
  private View tvWithdrawRecordView;

  public ChannelStatisticsActivity_ViewBinding(ChannelStatisticsActivity target) {
    // Using the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelStatisticsActivity_ViewBinding(final ChannelStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing or the view has another type, so the layout
    // must contain every bound id with the expected class.
    target.mTvCanWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_amount, "field 'mTvCanWithdrawAmount'", TextView.class);
    target.mIvExtendQrcode = Utils.findRequiredViewAsType(source, R.id.iv_extend_qrcode, "field 'mIvExtendQrcode'", ImageView.class);
    // tv_date_select is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    tvDateSelectView = view;
    // Each listener forwards the clicked view, and onViewClicked picks its branch by that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvLaxinNum = Utils.findRequiredViewAsType(source, R.id.tv_laxin_num, "field 'mTvLaxinNum'", TextView.class);
    target.mTvRenewalNum = Utils.findRequiredViewAsType(source, R.id.tv_renewal_num, "field 'mTvRenewalNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // left_tv and the remaining ids have no field; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_extend_qrcode, "method 'onViewClicked'");
    llExtendQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "method 'onViewClicked'");
    tvWithdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelStatisticsActivity target = this.target;
    // A second unbind throws instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these view fields, since they are null.
    target.mTvCanWithdrawAmount = null;
    target.mIvExtendQrcode = null;
    target.mTvDateSelect = null;
    target.mTvLaxinNum = null;
    target.mTvRenewalNum = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    tvDateSelectView.setOnClickListener(null);
    tvDateSelectView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    llExtendQrcodeView.setOnClickListener(null);
    llExtendQrcodeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWithdrawRecordView.setOnClickListener(null);
    tvWithdrawRecordView = null;
  }
}
