/*
 * Lists fault alarms as RecyclerView rows inflated from item_fault_alarm. onBindViewHolder copies
 * the AlarmInfoBean at each position into a title and five label-value lines. The ViewHolder's
 * fields come from ButterKnife through its binding class.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.AlarmInfoBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class FaultAlarmAdapter extends RecyclerView.Adapter<FaultAlarmAdapter.ViewHolder> {

    private Context mContext;
    private OnClickListener<AlarmInfoBean> mOnClickListener;
    /**
     * Replaced by the constructor's list, which is used as given and must not be null.
     */
    private List<AlarmInfoBean> mList = new ArrayList<>();

    public FaultAlarmAdapter(Context context, List<AlarmInfoBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener<AlarmInfoBean> onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fault_alarm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry skips binding, so the recycled row keeps whatever it showed before.
        AlarmInfoBean itemBean = mList.get(position);
        if (itemBean != null) {
            // The alarm description fills both the title and the 描述 line.
            holder.mTvName.setText(itemBean.getAlarmDesc());
            // CustomTextView's two-argument setText takes the label and the value separately.
            holder.mCtvLevel.setText("等级：", itemBean.getAlarmLevel());
            holder.mCtvDesc.setText("描述：", itemBean.getAlarmDesc());
            holder.mCtvStartTime.setText("开始时间：", itemBean.getAlarmTime());
            holder.mCtvEndTime.setText("结束时间：", itemBean.getRecoveryTime());
            // Status 1 shows 告警中; any other value, including 0 or unknown codes, shows 已恢复.
            holder.mCtvHandleResult.setText("处理结果：", itemBean.getAlarmStatus() == 1 ? "告警中" : "已恢复");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the caller must notify the adapter after
        // changing the list.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView mTvName;

        @BindView(R.id.item_ctv_level)
        CustomTextView mCtvLevel;

        @BindView(R.id.item_ctv_desc)
        CustomTextView mCtvDesc;

        @BindView(R.id.item_ctv_start_time)
        CustomTextView mCtvStartTime;

        @BindView(R.id.item_ctv_end_time)
        CustomTextView mCtvEndTime;

        @BindView(R.id.item_ctv_handle_result)
        CustomTextView mCtvHandleResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
