/*
 * Lists coupons with a checkbox for choosing one. Coupons flagged canUseTwo 1 can be chosen
 * together, while choosing one flagged 0 clears every other choice. The choice is stored in each
 * CouponBean's choose flag inside the shared list. The checkbox listener rewrites those flags,
 * reports the picked bean to the OnClickListener, and redraws all rows. mComeFrom is fixed by the
 * constructor: 2 gives the claim-style line, and any other value gives the user's own dates and
 * usage state.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;

import java.util.List;

public class CouponCheckListAdapter extends RecyclerView.Adapter<CouponCheckListAdapter.ViewHolder> {

    private Context mContext;
    private List<CouponBean> mList;
    private OnClickListener<CouponBean> mOnClickListener;
    /**
     * 2 selects the claim-style validity text; the two-argument constructor passes 1.
     */
    private int mComeFrom = 1;

    public CouponCheckListAdapter(Context context, List<CouponBean> list) {
        this(context, list, 1);
    }

    public CouponCheckListAdapter(Context context, List<CouponBean> list, int comeFrom) {
        this.mContext = context;
        this.mList = list;
        mComeFrom = comeFrom;
    }

    public void setOnClickListener(OnClickListener<CouponBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CouponBean itemBean = mList.get(position);
        if (itemBean != null) {
            holder.mTvCouponName.setText(itemBean.getCouponName());

            holder.mCb.setVisibility(View.VISIBLE);

            // The old listener belongs to whichever bean this recycled row showed before. Removing
            // it first keeps setChecked from changing that bean's flag.
            holder.mCb.setOnCheckedChangeListener(null);
            holder.mCb.setChecked(itemBean.isChoose());
            holder.mTvToUse.setVisibility(View.GONE);

            holder.mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Defers the list change and notifyDataSetChanged to a later message on
                        // the UI thread, after the checkbox has finished its own change handling.
                        holder.mCb.post(new Runnable() {
                            @Override
                            public void run() {
                                // With no listener set, the tap changes no flag, so the next bind
                                // shows the box unchecked again.
                                if (mOnClickListener != null) {

                                    // Suppose A and B are flagged 1 and both chosen. Checking C
                                    // flagged 1 clears only flag-0 choices and keeps A and B,
                                    // while checking a flag-0 coupon clears every choice first.
                                    if (itemBean.getCanUseTwo() == 1) {
                                        for (CouponBean bean : mList) {
                                            if (bean.getCanUseTwo() == 0 && bean.isChoose()) {
                                                bean.setChoose(false);
                                            }
                                        }
                                    } else {
                                        for (CouponBean bean : mList) {
                                            bean.setChoose(false);
                                        }
                                    }
                                    // isChecked is always true on this path. The bean is marked
                                    // after the clearing loops so that they do not clear it too.
                                    itemBean.setChoose(isChecked);
                                    mOnClickListener.onClick(buttonView, itemBean, position);

                                    // Redraws every row so each checkbox reflects the flags just
                                    // changed in other beans.
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        // Unchecking clears only this bean; the listener is not told and no row is
                        // redrawn.
                        itemBean.setChoose(false);
                    }
                }
            });

            if (itemBean.getCouponType() != 4) {
                String c = "¥" + itemBean.getCanDiscount();
                // Range 0 to 1 is the leading ¥, for example in "¥15".
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, c, 0, 1, mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("抵用券");
                String str = "";
                if (itemBean.getPackageInfoVos() != null && itemBean.getPackageInfoVos().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (PackageBean packageBean : itemBean.getPackageInfoVos()) {
                        stringBuilder.append(packageBean.getPackageName()).append("、");
                    }
                    str = stringBuilder.toString();
                }
                holder.mTvUsePackage.setText(TextUtils.isEmpty(str) ? "" : str.substring(0, str.length() - 1));
                // INVISIBLE rather than GONE keeps the title's space in the layout when no package
                // names were found.
                holder.mTvUsePackageTitle.setVisibility(TextUtils.isEmpty(str) ? View.INVISIBLE : View.VISIBLE);
            } else {
                String c = itemBean.getCanFreezeDay() + "天";
                // The single index is that of the trailing 天, for example 1 in "3天".
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, c, c.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("冻结券");
                holder.mTvUsePackage.setText("全部套餐");
                holder.mTvUsePackageTitle.setVisibility(View.VISIBLE);
            }
            // In the claim flow the row shows validity in days and campaign state; otherwise it
            // shows the user's own validity window and usage state.
            if (mComeFrom == 2) {
                holder.mTvUseDate.setText("券有效期：" + itemBean.getCanUseDay() + "天");
                if (itemBean.getStatus() == 1) {
                    holder.mTvToUse.setText("立即领取");
                    holder.mTvToUse.setEnabled(true);
                } else {
                    holder.mTvToUse.setText("已抢完");
                    holder.mTvToUse.setEnabled(false);
                }
            } else {
                // Each non-empty user time needs at least ten characters, because only its first
                // ten are kept.
                holder.mTvUseDate.setText("可用时间：" + (TextUtils.isEmpty(itemBean.getUserEffectTime()) ? "" : itemBean.getUserEffectTime().substring(0, 10)) + "至" + (TextUtils.isEmpty(itemBean.getUserExpireTime()) ? "" : itemBean.getUserExpireTime().substring(0, 10)));

                // Any status other than 1 reads 已过期. With status 1, userCouponStatus 0 is usable
                // and any other value reads 已使用. A usable coupon of type 4 reads 冻结套餐, and any
                // other type reads 去使用.
                if (itemBean.getStatus() == 1) {
                    if (itemBean.getUserCouponStatus() == 0) {
                        if (itemBean.getCouponType() == 4) {
                            holder.mTvToUse.setText("冻结套餐");
                        } else {
                            holder.mTvToUse.setText("去使用");
                        }
                        holder.mTvToUse.setEnabled(true);
                    } else {
                        holder.mTvToUse.setText("已使用");
                        holder.mTvToUse.setEnabled(false);
                    }
                } else {
                    holder.mTvToUse.setText("已过期");
                    holder.mTvToUse.setEnabled(false);
                }
            }

            // A recycled row may arrive expanded, so each bind resets the remark to one line with
            // the arrow at 90 degrees.
            holder.mTvDesc.setText(itemBean.getRemark());
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90F);
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expanded state is read back from maxLines alone, so it lives in the view
                    // and is lost on rebind.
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
     * Row holder filled by ButterKnife.bind; all eleven ids must exist in item_coupon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.item_tv_coupon_type)
        TextView mTvCouponType;
        @BindView(R.id.item_tv_coupon_name)
        TextView mTvCouponName;
        @BindView(R.id.item_cb)
        CheckBox mCb;
        @BindView(R.id.item_tv_use_date)
        TextView mTvUseDate;
        @BindView(R.id.item_tv_use_package_title)
        TextView mTvUsePackageTitle;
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
