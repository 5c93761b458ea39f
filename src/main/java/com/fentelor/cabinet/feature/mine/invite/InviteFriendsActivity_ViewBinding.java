/*
 * Butter Knife binding for InviteFriendsActivity. The constructor looks up each required view in
 * source, assigns it to the matching field, and routes four clickable views to onViewClicked. The
 * findRequired calls throw when an id is missing from the layout or has the wrong type. unbind
 * clears the fields and removes the click listeners, and the four view fields exist so those
 * listeners can be reached.
 */
package com.fentelor.cabinet.feature.mine.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view7f080349;

  private View view7f0803c9;

  private View view7f080197;

  private View view7f0802c3;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invited_num, "field 'mTvInviteNum'", TextView.class);
    target.mTvReceivedDiscount = Utils.findRequiredViewAsType(source, R.id.tv_received_discount, "field 'mTvReceivedDiscount'", TextView.class);
    target.mTvWaitingIssueDiscount = Utils.findRequiredViewAsType(source, R.id.tv_waiting_issue_discount, "field 'mTvWaitingIssueDiscount'", TextView.class);
    // This id is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'mTvInviteFriend' and method 'onViewClicked'");
    target.mTvInviteFriend = Utils.castView(view, R.id.tv_invite_friend, "field 'mTvInviteFriend'", TextView.class);
    view7f080349 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, which keeps one
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvListHead = Utils.findRequiredViewAsType(source, R.id.tv_list_head, "field 'mTvListHead'", TextView.class);
    target.mLlEmptyInvite = Utils.findRequiredViewAsType(source, R.id.ll_empty_invite, "field 'mLlEmptyInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_invite, "field 'mTvToInvite' and method 'onViewClicked'");
    target.mTvToInvite = Utils.castView(view, R.id.tv_to_invite, "field 'mTvToInvite'", TextView.class);
    view7f0803c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // left_tv has no field, only a click binding, so just the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_rule, "method 'onViewClicked'");
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInviteNum = null;
    target.mTvReceivedDiscount = null;
    target.mTvWaitingIssueDiscount = null;
    target.mTvInviteFriend = null;
    target.mTvListHead = null;
    target.mLlEmptyInvite = null;
    target.mTvToInvite = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    view7f080349.setOnClickListener(null);
    view7f080349 = null;
    view7f0803c9.setOnClickListener(null);
    view7f0803c9 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
