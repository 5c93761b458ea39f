/*
 * Connects the map point selection activity's views to its fields and sends their clicks and text
 * edits to its handlers, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root; the two-argument constructor looks up each view by id, stores
 * it on the target, and keeps every view that has a listener in its own field. Those fields let
 * unbind detach exactly the listeners that were attached. unbind may run only once per binding,
 * and both constructors are marked for the UI thread.
 */
package com.fentelor.cabinet.feature.common.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.fentelor.cabinet.R;

public class MapPointSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private MapPointSelectActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f080181;

  private View view7f0800c6;

  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher view7f0800c6TextWatcher;

  private View view7f080302;

  private View view7f080334;

  @UiThread
  public MapPointSelectActivity_ViewBinding(MapPointSelectActivity target) {
    // Lookups search the whole window hierarchy, so the activity's layout must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapPointSelectActivity_ViewBinding(final MapPointSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text is used in that
    // error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    // This view feeds both a field and a click handler, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_search_up, "field 'mIvSearchUp' and method 'onViewClicked'");
    target.mIvSearchUp = Utils.castView(view, R.id.iv_search_up, "field 'mIvSearchUp'", ImageView.class);
    view7f080181 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The search-up, cancel and ensure views all call this one handler, which must tell them
        // apart by the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.mLlSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'mLlSearchView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view7f0800c6 = view;
    // Only onTextChanged is forwarded; the other two callbacks do nothing.
    view7f0800c6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800c6TextWatcher);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_location_list, "field 'mRvLocationList'", RecyclerView.class);
    // The cancel view is bound only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    view7f080334 = view;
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
    MapPointSelectActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views after unbind.
    target.mMapView = null;
    target.mIvSearchUp = null;
    target.mLlSearchView = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mRvLocationList = null;

    // The listeners are removed before the references are dropped, because once nulled they cannot
    // be reached.
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    ((TextView) view7f0800c6).removeTextChangedListener(view7f0800c6TextWatcher);
    view7f0800c6TextWatcher = null;
    view7f0800c6 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f080334.setOnClickListener(null);
    view7f080334 = null;
  }
}
