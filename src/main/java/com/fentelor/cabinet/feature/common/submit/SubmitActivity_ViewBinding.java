/*
 * Connects SubmitActivity's layout to its fields and its click handler. The constructor looks up
 * each required view, assigns the four view fields and routes clicks on tv_again, left_tv and
 * tv_back_home to onViewClicked, and unbind undoes all of it. The three clickable views are kept
 * here so that unbind can detach their listeners.
 */
package com.fentelor.cabinet.feature.common.submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  private View tvAgainView;

  private View leftTvView;

  private View tvBackHomeView;

  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tvFailureReason'", TextView.class);
    // tv_again is looked up once and serves both the field and the click listener. A missing
    // required view makes the lookup throw, and the quoted description names what needed it.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvSubmitStatus = null;
    target.tvFailureReason = null;
    target.tvAgain = null;

    // Clearing the listeners drops their captured references to the activity.
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
