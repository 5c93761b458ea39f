/*
 * Connects a StatusLayout to the child views in its layout. The constructor looks up each required
 * view by id, casts it to the expected widget class and stores it in the target's fields. The
 * network-error layout also gets a debounced click listener that forwards to the target's
 * onViewClicked. unbind reverses all of this and may be called only once per binding, on the UI
 * thread like the constructor.
 */
package com.fentelor.cabinet.widget.statuslayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class StatusLayout_ViewBinding implements Unbinder {
  private StatusLayout target;

  /**
   * Kept only so unbind can detach the click listener; the network-error layout is the only view
   * that gets a listener.
   */
  private View view7f080192;

  @UiThread
  public StatusLayout_ViewBinding(StatusLayout target) {
    // Passes the StatusLayout as its own source, so every id is searched for in its own view tree.
    this(target, target);
  }

  @UiThread
  public StatusLayout_ViewBinding(final StatusLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvLoadingMsg = Utils.findRequiredViewAsType(source, R.id.tv_loading_msg, "field 'tvLoadingMsg'", TextView.class);
    target.layoutStatusLoading = Utils.findRequiredViewAsType(source, R.id.layout_status_loading, "field 'layoutStatusLoading'", LinearLayout.class);
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    target.tvEmptyDataMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_msg, "field 'tvEmptyDataMsg'", TextView.class);
    target.layoutStatusEmptyData = Utils.findRequiredViewAsType(source, R.id.layout_status_empty_data, "field 'layoutStatusEmptyData'", ConstraintLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.layoutStatusError = Utils.findRequiredViewAsType(source, R.id.layout_status_error, "field 'layoutStatusError'", ConstraintLayout.class);
    target.ivNetworkError = Utils.findRequiredViewAsType(source, R.id.iv_network_error, "field 'ivNetworkError'", ImageView.class);
    target.tvNetworkErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_network_error_msg, "field 'tvNetworkErrorMsg'", TextView.class);
    // Looked up once and used both for the field and as the click source, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.layout_status_network_error, "field 'layoutStatusNetworkError' and method 'onViewClicked'");
    target.layoutStatusNetworkError = Utils.castView(view, R.id.layout_status_network_error, "field 'layoutStatusNetworkError'", ConstraintLayout.class);
    view7f080192 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields read null, so StatusLayout code must not touch them
    // once unbound.
    target.progressBar = null;
    target.tvLoadingMsg = null;
    target.layoutStatusLoading = null;
    target.ivEmptyData = null;
    target.tvEmptyDataMsg = null;
    target.layoutStatusEmptyData = null;
    target.ivError = null;
    target.tvErrorMsg = null;
    target.layoutStatusError = null;
    target.ivNetworkError = null;
    target.tvNetworkErrorMsg = null;
    target.layoutStatusNetworkError = null;

    // The anonymous listener holds target, so removing it stops clicks after unbind from reaching
    // onViewClicked.
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
  }
}
