/*
 * Shows a list of withdrawal records in a RecyclerView. Each row is inflated from
 * item_withdraw_record, and the ViewHolder binds its views through ButterKnife. The row is then
 * filled from the WithdrawRecordBean at that position: order number, creation date, amount in yuan
 * and a coloured status label. onBindViewHolder and getItemCount both read the list given to the
 * constructor.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.WithdrawRecordBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：提现记录 Adapter
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.ViewHolder> {

    private List<WithdrawRecordBean> mList = new ArrayList<>();
    private OnClickListener<WithdrawRecordBean> mOnClickListener;
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than copying it, so binding and getItemCount read
     * that list's current contents. The context is used for inflation and for colour lookups.
     */
    public WithdrawRecordAdapter(Context context, List<WithdrawRecordBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener<WithdrawRecordBean> onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still using the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawRecordBean bean = mList.get(position);
        // A null entry still counts as a row but leaves the holder's views untouched.
        if (bean != null) {
            // Each CustomTextView setText call takes a label and a value. The id is joined with an
            // empty string to make text, and the amount gets the yuan suffix, so an amount of 50
            // shows as "50元".
            holder.mCtvOrderNo.setText("订单号：", bean.getId() + "");
            holder.mCtvCreateTime.setText("创建日期：", bean.getCreateTime());
            holder.mCtvAmount.setText("金额：", bean.getAmount() + "元");

            //申请状态（1-提现中 2-已转账 3-已拒绝）
            switch (bean.getApplyStatus()) {
                // Status values other than 1, 2 and 3 match no case, so the status text and colour
                // are not set.
                case 1:
                    holder.mTvWithdrawStatus.setText("提现中");
                    holder.mTvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.blue_349EF1));
                    break;
                case 2:
                    holder.mTvWithdrawStatus.setText("已转账");
                    holder.mTvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.default_cyan));
                    break;
                case 3:
                    holder.mTvWithdrawStatus.setText("已拒绝");
                    holder.mTvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.pink));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ctv_order_no)
        CustomTextView mCtvOrderNo;
        @BindView(R.id.item_ctv_create_time)
        CustomTextView mCtvCreateTime;
        @BindView(R.id.item_ctv_amount)
        CustomTextView mCtvAmount;
        @BindView(R.id.item_tv_withdraw_status)
        TextView mTvWithdrawStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
