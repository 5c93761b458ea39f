/*
 * Binds CommonProblemListAdapter.ViewHolder's single text field to the view with ID
 * item_tv_problem, failing if that view is missing. unbind nulls the field, and a second unbind
 * throws IllegalStateException.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class CommonProblemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonProblemListAdapter.ViewHolder target;

  @UiThread
  public CommonProblemListAdapter$ViewHolder_ViewBinding(CommonProblemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvProblem = Utils.findRequiredViewAsType(source, R.id.item_tv_problem, "field 'mTvProblem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes the check above reject repeated calls.
    this.target = null;

    target.mTvProblem = null;
  }
}
