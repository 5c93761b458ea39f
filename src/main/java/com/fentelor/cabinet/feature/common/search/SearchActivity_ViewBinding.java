/*
 * Connects the search activity's views to its fields and forwards text changes in the search box
 * to the activity's onTextChanged. The constructors do the lookups and add a watcher, and unbind
 * clears the fields and removes that watcher. unbind can succeed only once.
 */
package com.fentelor.cabinet.feature.common.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings are cleared, and a later unbind throws.
   */
  private SearchActivity target;

  private View view7f0800c6;

  /**
   * Stored so unbind can remove this exact watcher from the search box.
   */
  private TextWatcher view7f0800c6TextWatcher;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks up views from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view7f0800c6 = view;
    // Only onTextChanged is forwarded, and it fires on every edit to the search box.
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
    target.mTvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_location, "field 'mTvMyLocation'", TextView.class);
    target.mRvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_location_list, "field 'mRvLocationList'", RecyclerView.class);
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mTvMyLocation = null;
    target.mRvLocationList = null;
    target.mStatusLayout = null;

    ((TextView) view7f0800c6).removeTextChangedListener(view7f0800c6TextWatcher);
    // Dropped after removal so the binding no longer references the box or the watcher.
    view7f0800c6TextWatcher = null;
    view7f0800c6 = null;
  }
}
