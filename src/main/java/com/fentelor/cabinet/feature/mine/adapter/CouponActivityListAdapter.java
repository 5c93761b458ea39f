/*
 * Shows a list of coupon campaigns. Each row has the amount or freeze length, the packages it
 * applies to, the claim window, the validity in days, a claim button and a collapsible remark.
 * RecyclerView gets rows from onCreateViewHolder, inflated from item_coupon_activity, and their
 * ViewHolder fills its view fields through ButterKnife. onBindViewHolder then writes the bean at
 * each position into those fields. The list is kept by reference, so row count and contents follow
 * whatever the caller puts in it. A claim tap reaches the listener set through setOnClickListener
 * only when the user still has claims left.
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
import com.fentelor.cabinet.data.bean.CouponActivityBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;

import java.util.List;

public class CouponActivityListAdapter extends RecyclerView.Adapter<CouponActivityListAdapter.ViewHolder> {

    private Context mContext;
    private List<CouponActivityBean> mList;
    /**
     * Receives claim taps; while it is null the claim button does nothing.
     */
    private OnClickListener<CouponActivityBean> mOnClickListener;
    private int mComeFrom = 1;


    public CouponActivityListAdapter(Context context, List<CouponActivityBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickListener(OnClickListener<CouponActivityBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public CouponActivityListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_activity, parent, false);
        return new CouponActivityListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponActivityListAdapter.ViewHolder holder, final int position) {
        final CouponActivityBean itemBean = mList.get(position);
        if (itemBean != null) {

            holder.mTvCouponName.setText(itemBean.getCouponName());

            holder.mTvToUse.setVisibility(View.VISIBLE);

            // Type 4 is shown as a freeze coupon measured in days, and every other type as a
            // discount with a currency amount.
            if (itemBean.getCouponType() != 4) {
                String c = "¥" + itemBean.getCanDiscount();
                // The styled range 0 to 1 covers only the leading ¥, so canDiscount 20 gives "¥20"
                // with just the sign in that range.
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, c, 0, 1, mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("抵用券");
                String str = "";
                if (itemBean.getPackageInfoVos() != null && itemBean.getPackageInfoVos().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (PackageBean packageBean : itemBean.getPackageInfoVos()) {
                        // Every name gets a trailing 、 and the substring below drops the last one,
                        // so packages A and B give "A、B、" and then "A、B".
                        stringBuilder.append(packageBean.getPackageName()).append("、");
                    }
                    str = stringBuilder.toString();
                }
                holder.mTvUsePackage.setText(TextUtils.isEmpty(str)? "" : str.substring(0, str.length() - 1));
            } else {
                String c = itemBean.getCanFreezeDay() + "天";
                // The single index is the position of the trailing 天: canFreezeDay 7 gives "7天"
                // and index 1.
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, c, c.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("冻结券");
                holder.mTvUsePackage.setText("全部套餐");
            }

            // Each non-empty time must be at least ten characters long, because only the first ten
            // are kept. An empty time leaves its side of the 至 blank.
            holder.mTvTakeDate.setText("领取时间：" + (TextUtils.isEmpty(itemBean.getEffectTime()) ? "" : itemBean.getEffectTime().substring(0, 10)) + "至" + (TextUtils.isEmpty(itemBean.getExpireTime()) ? "" : itemBean.getExpireTime().substring(0, 10)));
            holder.mTvValidity.setText("券有效期：" + itemBean.getCanUseDay() + "天");

            // Status 1 is a live campaign; whether it can be claimed then depends on the
            // campaign's remaining stock, not on this user's count.
            if (itemBean.getStatus() == 1) {
                // Remaining stock: couponNum 100 with isGetNum 100 gives 0, so the button shows
                // 已抢完 and is disabled.
                int surplusCouponNum = itemBean.getCouponNum() - itemBean.getIsGetNum();
                if (surplusCouponNum > 0) {
                    holder.mTvToUse.setText("立即领取");

                    holder.mTvToUse.setEnabled(true);
                } else {
                    holder.mTvToUse.setText("已抢完");
                    holder.mTvToUse.setEnabled(false);
                }
            } else {
                holder.mTvToUse.setText("无效");
                holder.mTvToUse.setEnabled(false);
            }

            // Captures the bean and position from this bind. The per-user limit is checked at tap
            // time: oneNum 2 with userGetNum 2 leaves 0, so a toast is shown instead of calling
            // the listener.
            holder.mTvToUse.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    if (itemBean.getOneNum() - itemBean.getUserGetNum() > 0) {
                        mOnClickListener.onClick(v, itemBean, position);
                    } else {
                        ToastUtils.show(mContext, "您已达到领取上限，不能再领哟");
                    }
                }
            });


            // Rotation 90 marks the collapsed remark and 270 the expanded one. The handler below
            // tests only maxLines, so the two must stay in step.
            holder.mTvDesc.setText(itemBean.getRemark());
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90F);
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches between one line and unlimited lines and turns the arrow to match.
                    // The state lives in the recycled view, not the bean, and is reset to
                    // collapsed on each bind.
                    if (holder.mTvDesc.getMaxLines() == 1) {
                        holder.mTvDesc.setMaxLines(Integer.MAX_VALUE);
                        holder.mIvDesc.setRotation(270F);
                    } else {
                        holder.mTvDesc.setMaxLines(1);
                        holder.mIvDesc.setRotation(90F);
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
     * Row holder whose constructor fills these fields through ButterKnife.bind, so every id must
     * exist in item_coupon_activity.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.item_tv_coupon_type)
        TextView mTvCouponType;
        @BindView(R.id.item_tv_coupon_name)
        TextView mTvCouponName;
        @BindView(R.id.item_tv_take_date)
        TextView mTvTakeDate;
        @BindView(R.id.item_tv_validity)
        TextView mTvValidity;
        @BindView(R.id.item_tv_use_package)
        TextView mTvUsePackage;
        @BindView(R.id.item_tv_to_use)
        TextView mTvToUse;
        @BindView(R.id.item_ll_desc)
        LinearLayout mLlDesc;
        @BindView(R.id.item_tv_desc)
        TextView mTvDesc;
        @BindView(R.id.item_iv_desc)
        ImageView mIvDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
