/*
 * Shows cash-back records, one row per ReturnCashRecordBean, read directly from the list given to
 * the constructor. Each bind writes the account text, the time, a type tag and the formatted
 * amount. These go into views that ButterKnife looks up when the holder is created.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.ReturnCashRecordBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelStatisticsAdapter extends RecyclerView.Adapter<ChannelStatisticsAdapter
        .ViewHolder> {

    /**
     * The constructor replaces this initial empty list with its argument, so the adapter shares
     * the caller's list rather than owning one.
     */
    private List<ReturnCashRecordBean> mList = new ArrayList<>();
    private Context                    mContext;
    private OnClickListener<ReturnCashRecordBean> mOnClickListener;

    public void setOnClickListener(OnClickListener<ReturnCashRecordBean> mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public ChannelStatisticsAdapter(Context context,List<ReturnCashRecordBean> list) {
        this.mList = list;
        mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel_statistics,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null record skips every setter for this row.
        ReturnCashRecordBean item = mList.get(position);
        if (item != null) {
            // The name and the result of StringUtils.getAsteriskPhone are joined with no
            // separator.
            holder.mTvAccount.setText(item.getInviteUserName()+
                    StringUtils.getAsteriskPhone(item.getInviteUserPhone()));
            holder.mTvTime.setText(item.getBackTime());
            // Types 1 and 2 each set text and background together; any other code reaches default
            // and changes neither.
            switch (item.getBackType()){//返现类型,1-拉新返现,2-续费返现
                default:
                    break;
                case 1:
                    holder.mTvType.setText("拉新");
                    holder.mTvType.setBackgroundResource(R.drawable.bg_blue_349ef1_bottom_radius_4);
                    break;
                case 2:
                    holder.mTvType.setText("续费");
                    holder.mTvType.setBackgroundResource(R.drawable.bg_default_cyan_bottom_radius_4);
                    break;
            }
            // The amount goes through doubleValue before CommonUtils.getMoneyString formats it, so
            // getBackAmount must not return null.
            holder.mTvAmount.setText(CommonUtils.getMoneyString(item.getBackAmount().doubleValue()));

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_iv_head)
        ImageView mIvHead;
        @BindView(R.id.item_tv_account)
        TextView  mTvAccount;
        @BindView(R.id.item_tv_time)
        TextView  mTvTime;
        @BindView(R.id.item_tv_type)
        TextView  mTvType;
        @BindView(R.id.item_tv_amount)
        TextView  mTvAmount;

        /**
         * ButterKnife.bind fills all five fields here, before any onBindViewHolder call uses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
