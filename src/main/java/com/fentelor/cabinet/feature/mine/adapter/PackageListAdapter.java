/*
 * Shows a list of PackageBean purchases in a RecyclerView, one item_package row per entry.
 * onCreateViewHolder inflates the row and the ViewHolder binds its widgets. onBindViewHolder then
 * fills them from the bean at that position and passes character ranges of each label to
 * TextAndEditUtils for colour and size. mIsShowAmount, fixed at construction, decides whether the
 * paid and discount lines are visible. Each row's description strip also gets a click handler that
 * toggles the remark between one line and its full length.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.listener.OnItemClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;

import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.ViewHolder> {
    private final Context mContext;
    private List<PackageBean> mList;
    private boolean mIsShowAmount;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Defaults to showing the paid and discount amounts.
     */
    public PackageListAdapter(Context context, List<PackageBean> list) {
        this(context, list, true);
    }

    public PackageListAdapter(Context context, List<PackageBean> list, boolean isShowAmount) {
        mContext = context;
        // The list is held by reference, so a caller that changes it must notify the adapter
        // itself.
        mList = list;
        mIsShowAmount = isShowAmount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageBean item = mList.get(position);
        if (item != null) {
            holder.mTvPackageName.setText(item.getPackageName());
            if (mIsShowAmount) {
                // The prefix 实付¥ is three characters, so index 3 starts the amount and length - 1
                // stops before the trailing 元. For 99.0 the text 实付¥99.0元 has length 8, and the
                // range 3 to 7 covers 99.0; that range is passed with pink and size 24.
                String actualPaid = "实付¥" + item.getFinalOrderAmount() + "元";
                TextAndEditUtils.changeColorAndSize(holder.mTvPackageActualPaid, actualPaid,
                        3, actualPaid.length() - 1,
                        mContext.getResources().getColor(R.color.pink), 24);
                // 已优惠 is also three characters, so the same 3 to length - 1 bounds pick out the
                // discount figure before 元.
                String couponAmount = "已优惠" + item.getUserCouponDiscount() + "元";
                TextAndEditUtils.changeColorAndSize(holder.mTvPackageCouponAmount, couponAmount,
                        3, couponAmount.length() - 1,
                        mContext.getResources().getColor(R.color.pink), 16);
                holder.mTvPackageActualPaid.setVisibility(View.VISIBLE);
                holder.mTvPackageCouponAmount.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden lines take no space in the row.
                holder.mTvPackageActualPaid.setVisibility(View.GONE);
                holder.mTvPackageCouponAmount.setVisibility(View.GONE);
            }
            String actualPaid = "实付¥" + item.getFinalOrderAmount() + "元";
            TextAndEditUtils.changeColorAndSize(holder.mTvPackageActualPaid, actualPaid,
                    3, actualPaid.length() - 1,
                    mContext.getResources().getColor(R.color.pink), 24);
            String couponAmount = "已优惠" + item.getUserCouponDiscount() + "元";
            TextAndEditUtils.changeColorAndSize(holder.mTvPackageCouponAmount, couponAmount,
                    3, couponAmount.length() - 1,
                    mContext.getResources().getColor(R.color.pink), 16);

            // intValue drops any fraction, so a voltage of 48.5 prints as 48V; for example 48 and
            // 20 give 电池型号：48V/20Ah.
            holder.mTvBatteryType.setText("电池型号："
                    + item.getStandardVoltage().intValue() + "V/"
                    + item.getStandardCapacity().intValue() + "Ah");

            holder.mTvBuyDate.setVisibility(View.VISIBLE);
            // The user buy time is used when it is non-empty, and null or "" falls back to the pay
            // time. The 5 is the length of 购买时间：, so the styling starts at the time itself.
            TextAndEditUtils.setSpannableString(holder.mTvBuyDate, "购买时间：" + ((!TextUtils.isEmpty(item.getUserBuyTime())) ? item.getUserBuyTime() : item.getPayTime()), 5,
                    mContext.getResources().getColor(R.color.gray_9));
            // 套餐天数： is five characters, so 5 to length - 1 marks the day count before 天; 30 gives
            // 套餐天数：30天, length 8, range 5 to 7.
            String packageDay = "套餐天数：" + item.getUseDay() + "天";
            TextAndEditUtils.changeColorAndSize(holder.mTvPackageDay, packageDay,
                    5, packageDay.length() - 1,
                    mContext.getResources().getColor(R.color.default_cyan), 18);
            // Type 1 shows the use count with the same 5 to length - 1 range. Type 2 shows the
            // fixed text 套餐次数：不限 and passes only the start index 5, with size 14.
            switch (item.getPackageType()) {
                case 1:
                    String packageTimes = "套餐次数：" + item.getUseNum() + "次";
                    TextAndEditUtils.changeColorAndSize(holder.mTvPackageTimes, packageTimes,
                            5, packageTimes.length() - 1,
                            mContext.getResources().getColor(R.color.default_cyan), 18);
                    break;
                case 2:
                    packageTimes = "套餐次数：不限";
                    TextAndEditUtils.changeColorAndSize(holder.mTvPackageTimes, packageTimes, 5,
                            mContext.getResources().getColor(R.color.default_cyan), 14);
                    break;
            }
            // Each bind resets the remark to one line with the arrow at 90 degrees, because a
            // recycled holder may still be expanded from another item.
            holder.mTvDesc.setText(item.getRemark());
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90);

            // The TextView's max-lines value is the only toggle state. A value of 1 means
            // collapsed, so a click expands to Integer.MAX_VALUE and turns the arrow to 270; any
            // other value collapses back. Each bind replaces the previous listener.
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.mTvDesc.getMaxLines() == 1) {
                        holder.mTvDesc.setMaxLines(Integer.MAX_VALUE);
                        holder.mIvDesc.setRotation(270);
                    } else {
                        holder.mTvDesc.setMaxLines(1);
                        holder.mIvDesc.setRotation(90);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private because ButterKnife's binding class in this package assigns them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_package_name)
        TextView mTvPackageName;
        @BindView(R.id.item_tv_package_actual_paid)
        TextView mTvPackageActualPaid;
        @BindView(R.id.item_tv_package_coupon_amount)
        TextView mTvPackageCouponAmount;
        @BindView(R.id.item_tv_battery_type)
        TextView mTvBatteryType;
        @BindView(R.id.item_tv_buy_date)
        TextView mTvBuyDate;
        @BindView(R.id.item_tv_package_day)
        TextView mTvPackageDay;
        @BindView(R.id.item_tv_package_times)
        TextView mTvPackageTimes;

        @BindView(R.id.item_ll_desc)
        LinearLayout mLlDesc;
        @BindView(R.id.item_tv_desc)
        TextView mTvDesc;
        @BindView(R.id.item_iv_desc)
        ImageView mIvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
