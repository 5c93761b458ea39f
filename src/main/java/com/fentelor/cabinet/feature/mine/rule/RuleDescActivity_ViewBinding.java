/*
 * Binds the activity's two rule TextViews and attaches a debounced click listener on left_tv that
 * routes to onViewClicked; unbind undoes all of it.
 */
package com.fentelor.cabinet.feature.mine.rule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class RuleDescActivity_ViewBinding implements Unbinder {
  private RuleDescActivity target;

  private View view7f080197;

  public RuleDescActivity_ViewBinding(RuleDescActivity target) {
    // The one-argument form looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RuleDescActivity_ViewBinding(final RuleDescActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type.
    target.mTvRuleContent1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_content1, "field 'mTvRuleContent1'", TextView.class);
    target.mTvRuleContent2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_content2, "field 'mTvRuleContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RuleDescActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRuleContent1 = null;
    target.mTvRuleContent2 = null;

    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
