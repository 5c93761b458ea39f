/*
 * Butter Knife binding for SiteDetailActivity. The constructor looks up each bound view under the
 * given root and assigns it to the activity's field, then gives each of the four buttons a click
 * listener that forwards to onViewClicked. The view fields keep those buttons so that unbind can
 * detach their listeners. unbind nulls every field and may run only once; a second call throws.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class SiteDetailActivity_ViewBinding implements Unbinder {
  private SiteDetailActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the three fields below serve the same
   * purpose for the other buttons.
   */
  private View view7f080197;

  private View view7f080395;

  private View view7f0803a4;

  private View view7f080369;

  public SiteDetailActivity_ViewBinding(SiteDetailActivity target) {
    // Uses the window's decor view as root, so lookups cover all the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public SiteDetailActivity_ViewBinding(final SiteDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is absent or the
    // view is of another type, so the layout and the fields must match.
    target.vpHeadPic = Utils.findRequiredViewAsType(source, R.id.vp_head_pic, "field 'vpHeadPic'", ViewPager.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvSiteNo = Utils.findRequiredViewAsType(source, R.id.tv_site_no, "field 'tvSiteNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessLength = Utils.findRequiredViewAsType(source, R.id.tv_business_length, "field 'tvBusinessLength'", TextView.class);
    target.llCabinetDetail = Utils.findRequiredViewAsType(source, R.id.ll_cabinet_detail, "field 'llCabinetDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f080197 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding for each button; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_report_fault, "method 'onViewClicked'");
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view7f0803a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    view7f080369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHeadPic = null;
    target.tvSiteName = null;
    target.tvSiteNo = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvBusinessStatus = null;
    target.tvBusinessLength = null;
    target.llCabinetDetail = null;

    // Removing the listeners drops their references back to the activity.
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
    view7f0803a4.setOnClickListener(null);
    view7f0803a4 = null;
    view7f080369.setOnClickListener(null);
    view7f080369 = null;
  }
}
