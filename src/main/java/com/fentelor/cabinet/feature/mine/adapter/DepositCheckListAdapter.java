/*
 * Lists battery models with their deposits and lets the user pick one through the row checkboxes.
 * Each row shows voltage and capacity, the formatted deposit, a checkbox mirroring the bean's
 * choose flag, and a collapsible remark. Checking a box defers an update that clears every bean's
 * flag, marks the tapped one, reports it to the item listener and redraws the list. The beans'
 * flags, not the views, therefore hold the selection.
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
import com.fentelor.cabinet.data.bean.BatteryModelBean;
import com.fentelor.cabinet.listener.OnItemClickListener;
import com.fentelor.cabinet.util.CommonUtils;

import java.util.List;

public class DepositCheckListAdapter extends RecyclerView.Adapter<DepositCheckListAdapter.ViewHolder> {

    private Context mContext;
    private List<BatteryModelBean> mList;//电池型号列表

    public DepositCheckListAdapter(Context context, List<BatteryModelBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    //列表添加监听，点击选择框触发该监听，外部获取点击选中的电池
    private OnItemClickListener mOnItemClickListener;
    //点击选中的电池
    private BatteryModelBean mChooseBean;

    //设置监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //获取选中的电池
    public BatteryModelBean getChooseBean() {
        return mChooseBean;
    }

    @Override
    public DepositCheckListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_check, parent, false);
        return new DepositCheckListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DepositCheckListAdapter.ViewHolder holder, final int position) {
        final BatteryModelBean itemBean = mList.get(position);
        if (itemBean != null) {
            // intValue drops any fraction, so a voltage of 48.0 and a capacity of 20.0 read
            // "48V/20Ah".
            holder.mTvBatteryModel.setText(itemBean.getStandardVoltage().intValue() + "V/"//标准电压
                    + itemBean.getStandardCapacity().intValue() + "Ah");//标准容量
            holder.mTvDepositAmount.setText(""
                    + CommonUtils.getMoneyString(itemBean.getDepositAmount().doubleValue()));//电池押金
            //电池选中的状态
            holder.mCb.setOnCheckedChangeListener(null);
            // The old listener is removed just before this line, because setChecked on a recycled
            // holder would otherwise fire the listener bound for another row and change the
            // selection.
            holder.mCb.setChecked(itemBean.isChoose());
            holder.mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking does nothing here, so a chosen bean keeps its flag until another
                    // row is checked.
                    if (isChecked) {
                        // Posting delays the flag changes and notifyDataSetChanged until the
                        // current checked-change dispatch has finished, so rows are not rebound
                        // from inside the checkbox callback.
                        holder.mCb.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mOnItemClickListener != null) {
                                    //将所有选中置为false
                                    for (BatteryModelBean bean : mList) {
                                        bean.setChoose(false);
                                    }
                                    itemBean.setChoose(true);//将点击的设置为true
                                    mOnItemClickListener.onItemClick(buttonView, itemBean, position);//回调监听
                                    notifyDataSetChanged();//刷新列表
                                }
                            }
                        });
                    }
                }
            });

            //押金描述
            holder.mTvDesc.setText(itemBean.getDepositRemark());
            // Each bind resets the remark to one line with the arrow at 90. The click toggle below
            // keys on the current max-lines value, the same way as in the coupon rows.
            holder.mTvDesc.setMaxLines(1);
            holder.mIvDesc.setRotation(90);
            holder.mLlDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        @BindView(R.id.item_tv_battery_model)
        TextView mTvBatteryModel;
        @BindView(R.id.item_tv_deposit_amount)
        TextView mTvDepositAmount;
        @BindView(R.id.item_cb)
        CheckBox mCb;
        @BindView(R.id.item_ll_desc)
        LinearLayout mLlDesc;//押金描述
        @BindView(R.id.item_tv_desc)
        TextView mTvDesc;//显示押金描述
        @BindView(R.id.item_iv_desc)
        ImageView mIvDesc;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
