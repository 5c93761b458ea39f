/*
 * Connects CustomerServiceActivity to its layout with ButterKnife. The constructor finds each
 * required view by id and stores it in the matching activity field. It also sends clicks on
 * left_tv, through a DebouncingOnClickListener, to onViewClicked. unbind reverses this once, by
 * nulling the fields and removing the click listener.
 */
package com.fentelor.cabinet.feature.mine.cs;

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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view7f080197;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another class, stops binding with an
    // exception whose message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb_02, "field 'rb02'", RadioButton.class);
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can detach its listener later.
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.rgType = null;
    target.rb01 = null;
    target.rb02 = null;
    target.mNoScrollViewPager = null;

    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
