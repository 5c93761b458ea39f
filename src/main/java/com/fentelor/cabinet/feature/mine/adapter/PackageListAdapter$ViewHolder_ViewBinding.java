/*
 * Connects the ten view fields of a PackageListAdapter.ViewHolder to the widgets of an inflated
 * item_package row, and disconnects them again. ButterKnife.bind in the holder's constructor finds
 * this class from the holder's class name and runs the two-argument constructor; unbind may then
 * be called only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class PackageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Filled in by the constructor and set to null by unbind, which is how a second unbind is
     * caught.
     */
    private PackageListAdapter.ViewHolder target;

    /**
     * Each lookup finds the id under source and casts it to the field's widget type. A missing id,
     * or a view of another type, throws IllegalStateException right here, naming the field from
     * the quoted description. So item_package must keep all ten ids with these widget types.
     */
    public PackageListAdapter$ViewHolder_ViewBinding(PackageListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.item_tv_package_name, "field 'mTvPackageName'", TextView.class);
        target.mTvPackageActualPaid = Utils.findRequiredViewAsType(source, R.id.item_tv_package_actual_paid, "field 'mTvPackageActualPaid'", TextView.class);
        target.mTvPackageCouponAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_package_coupon_amount, "field 'mTvPackageCouponAmount'", TextView.class);
        target.mTvBatteryType = Utils.findRequiredViewAsType(source, R.id.item_tv_battery_type, "field 'mTvBatteryType'", TextView.class);
        target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.item_tv_buy_date, "field 'mTvBuyDate'", TextView.class);
        target.mTvPackageDay = Utils.findRequiredViewAsType(source, R.id.item_tv_package_day, "field 'mTvPackageDay'", TextView.class);
        target.mTvPackageTimes = Utils.findRequiredViewAsType(source, R.id.item_tv_package_times, "field 'mTvPackageTimes'", TextView.class);
        target.mLlDesc = Utils.findRequiredViewAsType(source, R.id.item_ll_desc, "field 'mLlDesc'", LinearLayout.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
        target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.item_iv_desc, "field 'mIvDesc'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the holder into a local before clearing the field, so its views can still be
        // nulled after this.target is reset.
        PackageListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the holder no longer keeps the row's widgets
        // reachable once it is unbound.
        target.mTvPackageName = null;
        target.mTvPackageActualPaid = null;
        target.mTvPackageCouponAmount = null;
        target.mTvBatteryType = null;
        target.mTvBuyDate = null;
        target.mTvPackageDay = null;
        target.mTvPackageTimes = null;
        target.mLlDesc = null;
        target.mTvDesc = null;
        target.mIvDesc = null;
    }
}
