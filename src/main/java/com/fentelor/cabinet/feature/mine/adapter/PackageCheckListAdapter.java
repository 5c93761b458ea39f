/*
 * Shows PackageBean packages as rows with price, battery spec, day and usage limits, and a remark
 * that expands when tapped. The check boxes act as a single choice. Checking one clears every
 * bean's choose flag, marks the checked bean, records it as mChooseBean, notifies the item
 * listener and redraws all rows. Each bind restores the check state from isChoose, which is what
 * keeps one box checked on screen.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.listener.OnItemClickListener;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PackageCheckListAdapter extends RecyclerView.Adapter<PackageCheckListAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<PackageBean> mList;
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * The last package selected through a check box; null until one is checked. Beans already
     * marked as chosen in the starting list do not set it.
     */
    private PackageBean mChooseBean;


    public PackageCheckListAdapter(Context context, List<PackageBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PackageBean getChooseBean() {
        return mChooseBean;
    }

    @Override
    public PackageCheckListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_package_check, parent, false);
        return new PackageCheckListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageCheckListAdapter.ViewHolder holder, int position) {
        PackageBean itemBean = mList.get(position);
        if (itemBean != null) {
            holder.mTvPackageName.setText(itemBean.getPackageName());
            // The price, standard voltage and standard capacity must be non-null, since each is
            // unboxed on this row.
            holder.mTvPackageAmount.setText("¥" + CommonUtils.getMoneyString(itemBean.getPrice().doubleValue()) + "元");
            // The listener is detached before setChecked, so restoring a recycled row's state
            // cannot fire the handler left by its previous binding.
            holder.mCb.setOnCheckedChangeListener(null);
            holder.mCb.setChecked(itemBean.isChoose());
            holder.mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking acts. Unchecking leaves the beans as they are, so the box
                    // shows unchecked until a rebind restores it from isChoose.
                    if (isChecked) {
                        // Posting defers the selection update and notifyDataSetChanged until after
                        // the check box has finished handling its own change.
                        holder.mCb.post(new Runnable() {
                            @Override
                            public void run() {
                                // With no listener set, the choice is never recorded: the beans,
                                // mChooseBean and the display all stay unchanged.
                                if (mOnItemClickListener != null) {
                                    // Every bean is cleared before one is marked, so at most one
                                    // is chosen. For example, checking row 2 after row 0 leaves
                                    // only row 2 true.
                                    for (PackageBean bean : mList) {
                                        bean.setChoose(false);
                                    }
                                    itemBean.setChoose(true);
                                    mChooseBean = itemBean;
                                    mOnItemClickListener.onItemClick(buttonView, itemBean, position);
                                    notifyDataSetChanged();
                                }
                            }
                        });

                    }
                }
            });
            // intValue truncates the values, so a voltage of 48.5 and a capacity of 20.0 show as
            // 48V/20Ah.
            holder.mTvBatteryType.setText("电池型号：" + itemBean.getStandardVoltage().intValue() + "V/" + itemBean.getStandardCapacity().intValue() + "Ah");
            String packageDay = "套餐天数：" + itemBean.getUseDay() + "天";
            // The bounds passed are 5, right after the five-character label, and length minus 1,
            // before the unit character. For 30 days the text is 8 characters and the bounds are 5
            // and 7, which bracket the digits 30.
            TextAndEditUtils.changeColorAndSize(holder.mTvPackageDay, packageDay, 5,
                    packageDay.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
            // Type 1 shows a counted limit and type 2 shows an unlimited label. Any other type
            // sets no text here, so the view keeps what the holder last showed.
            switch (itemBean.getPackageType()) {
                case 1:
                    String packageUseNum = "套餐次数：" + itemBean.getUseNum() + "次";
                    TextAndEditUtils.changeColorAndSize(holder.mTvPackageTimes, packageUseNum, 5,
                            packageUseNum.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                    break;
                case 2:
                    // This call passes only a start index and a size of 14, because the whole tail
                    // after the label is styled.
                    TextAndEditUtils.changeColorAndSize(holder.mTvPackageTimes, "套餐次数：不限", 5,
                            mContext.getResources().getColor(R.color.default_cyan), 14);
                    break;
            }
            // Every bind collapses the remark to one line and turns the arrow to 90, so a recycled
            // row never carries another row's expanded state.
            holder.mTvDesc.setText(itemBean.getRemark());
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90);
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current maximum line count holds the expand state. A value of 1 means
                    // collapsed, so a tap expands to unlimited lines and turns the arrow to 270;
                    // any other value collapses it again.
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
        @BindView(R.id.item_tv_package_name)
        TextView mTvPackageName;
        @BindView(R.id.item_tv_package_amount)
        TextView mTvPackageAmount;
        @BindView(R.id.item_cb)
        CheckBox mCb;
        @BindView(R.id.item_tv_battery_type)
        TextView mTvBatteryType;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
