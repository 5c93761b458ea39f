/*
 * Connects SiteStoreActivity's view fields and click handler to views found by id under a given
 * root. The constructor looks up each required view and assigns it to the activity. It routes
 * clicks on the search field and the left title button through debouncing listeners to
 * onViewClicked. unbind clears those fields and listeners once; a second call throws.
 */
package com.fentelor.cabinet.feature.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.NoScrollViewPager;
import com.fentelor.cabinet.widget.TitleBar;

public class SiteStoreActivity_ViewBinding implements Unbinder {
  private SiteStoreActivity target;

  private View etSearchView;

  private View leftTvView;

  public SiteStoreActivity_ViewBinding(SiteStoreActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SiteStoreActivity_ViewBinding(final SiteStoreActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // The search field is also kept in etSearchView so unbind can still remove its listener after
    // the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb_02, "field 'rb02'", RadioButton.class);
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.rgType = null;
    target.rb01 = null;
    target.rb02 = null;
    target.mNoScrollViewPager = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
