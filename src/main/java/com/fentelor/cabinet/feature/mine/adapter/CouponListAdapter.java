/*
 * Fills a RecyclerView of coupons, each drawn as a discount voucher or a freeze voucher depending
 * on its type. Each row has an action button whose label depends on the coupon's status, and a
 * collapsible description. The list is held as passed and read on every bind. mComeFrom, fixed at
 * construction, switches rows between a claim view and an owned-coupon view. The optional listener
 * receives the row's coupon when its button is tapped. Every view state is set again on each bind
 * because holders are recycled.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.CouponBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private Context mContext;
    private List<CouponBean> mList;

    private OnClickListener<CouponBean> mOnClickListener;

    /**
     * Only the value 2 changes behaviour in onBindViewHolder; every other value takes the
     * owned-coupon path.
     */
    private int mComeFrom = 1;//1-查看优惠券 2-领取优惠券

    public CouponListAdapter(Context context, List<CouponBean> list) {
        this(context, list, 1);
    }

    public CouponListAdapter(Context context, List<CouponBean> list, int from) {
        this.mContext = context;
        this.mList = list;
        this.mComeFrom = from;
    }

    public void setOnClickListener(OnClickListener<CouponBean> onclickListener) {
        this.mOnClickListener = onclickListener;
    }

    @Override
    public CouponListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        return new CouponListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponListAdapter.ViewHolder holder, final int position) {
        final CouponBean bean = mList.get(position);
        // A null entry skips all binding, so the row keeps whatever it last showed.
        if (bean != null) {
            holder.mTvCouponName.setText(bean.getCouponName());

            //显示抵用券 默认隐藏复选框
            holder.mCb.setVisibility(View.GONE);
            holder.mTvToUse.setVisibility(View.VISIBLE);
            // Type 4 is the freeze voucher. Any other type value is shown as a discount voucher.
            if (bean.getCouponType() != 4) {//抵用券
                //显示可抵扣金额
                String moneyString = "¥" + bean.getCanDiscount();
                // For a discount of 5 the text is "¥5", and the 0, 1 pair handed to the helper,
                // with the cyan colour and size 14, indexes just the leading ¥.
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, moneyString, 0, 1
                        , mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("抵用券");
                //获取抵用券能抵扣的套餐名称
                String usePackage = "";
                if (bean.getPackageInfoVos() != null && bean.getPackageInfoVos().size() > 0) {
                    for (PackageBean packageBean : bean.getPackageInfoVos()) {
                        // Each name gets a trailing 、, so packages A and B build "A、B、" and the
                        // substring below trims that to "A、B". A null or empty list leaves "".
                        usePackage += packageBean.getPackageName() + "、";
                    }
                }
                holder.mTvUsePackage.setText(TextUtils.isEmpty(usePackage) ? ""
                        : usePackage.substring(0, usePackage.length() - 1));
            } else {//冻结券
                //显示可冻结天数
                String day = bean.getCanFreezeDay() + "天";
                // Only one index is passed here, day.length() - 1. For 7 days the text is "7天" and
                // that index, 1, points at 天.
                TextAndEditUtils.changeColorAndSize(holder.mTvCouponAmount, day
                        , day.length() - 1
                        , mContext.getResources().getColor(R.color.default_cyan), 14);
                holder.mTvCouponType.setText("冻结券");
                //适用全部套餐
                holder.mTvUsePackage.setText("全部套餐");
            }

            // In claim mode the validity shows as a day count. Status 1 enables the button for
            // claiming; any other status disables it as sold out.
            if (mComeFrom == 2) {
                holder.mTvUseDate.setText("券有效期：" + bean.getCanUseDay() + "天");
                if (bean.getStatus() == 1) {//可领取
                    holder.mTvToUse.setText("立即领取");
                    holder.mTvToUse.setEnabled(true);
                } else {//已抢完
                    holder.mTvToUse.setText("已抢完");
                    holder.mTvToUse.setEnabled(false);
                }
            } else {
                //可使用时间
                holder.mTvUseDate.setText("可用时间："
                        + (TextUtils.isEmpty(bean.getUserEffectTime())
                        ? "" : bean.getUserEffectTime().substring(0, 10))
                        + "至"
                        + (TextUtils.isEmpty(bean.getUserExpireTime())
                        ? "" : bean.getUserExpireTime().substring(0, 10)));

                //根据券的状态显示相应的按钮文字
                if (bean.getStatus() == 1) {//未过期
                    // Owned mode: status 1 with user status 0 enables the button, labelled by
                    // coupon type. Status 1 with any other user status shows used, and any status
                    // but 1 shows expired; both are disabled. The date line above keeps the first
                    // 10 characters of each time string, or nothing when it is empty.
                    if (bean.getUserCouponStatus().intValue() == 0) {//未使用
                        if (bean.getCouponType().intValue() == 4) {
                            holder.mTvToUse.setText("冻结套餐");
                        } else {
                            holder.mTvToUse.setText("去使用");
                        }
                        holder.mTvToUse.setEnabled(true);
                    } else {//已使用
                        holder.mTvToUse.setText("已使用");
                        holder.mTvToUse.setEnabled(false);
                    }
                } else {//已过期
                    holder.mTvToUse.setText("已过期");
                    holder.mTvToUse.setEnabled(false);
                }
            }

            // The lambda captures the bean and the position at bind time. The listener field is
            // read at click time, so a listener set after binding still fires.
            holder.mTvToUse.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, bean, position);
                }
            });

            //显示优惠券描述 默认隐藏
            holder.mTvDesc.setText(bean.getRemark());
            // Each bind collapses the description to one line with the arrow at 90 degrees, so an
            // expanded state never carries over to a recycled row.
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90);
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current max-lines value is the toggle state: one line expands to
                    // unlimited with the arrow turned to 270, and anything else collapses back.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_coupon_amount)
        TextView mTvCouponAmount;//抵用券可抵扣金额，冻结券冻结天数
        @BindView(R.id.item_tv_coupon_type)
        TextView mTvCouponType;//抵用券、冻结券
        @BindView(R.id.item_tv_coupon_name)
        TextView mTvCouponName;//抵用券名称
        @BindView(R.id.item_cb)
        CheckBox mCb;//选择框
        @BindView(R.id.item_tv_use_date)
        TextView mTvUseDate;
        @BindView(R.id.item_tv_use_package)
        TextView mTvUsePackage;//抵用券可用的套餐名称
        @BindView(R.id.item_tv_to_use)
        TextView mTvToUse;//立即使用
        @BindView(R.id.item_ll_desc)
        LinearLayout mLlDesc;//优惠券描述：
        @BindView(R.id.item_tv_desc)
        TextView mTvDesc;//显示优惠券描述 默认隐藏
        @BindView(R.id.item_iv_desc)
        ImageView mIvDesc;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row view, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
