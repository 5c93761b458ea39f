/*
 * Lists OrderBean items as rows showing start time, pay tag, rent and return site names, pay
 * status and price. A row tap is passed to an optional OnItemClickListener with the view, the bean
 * and the position. The list passed in is kept by reference and read on every bind and count.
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
import com.fentelor.cabinet.data.bean.OrderBean;
import com.fentelor.cabinet.listener.OnItemClickListener;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<OrderBean> mList;

    /**
     * No copy of the list is made. When the caller adds or removes orders, it must call a notify
     * method so the rows and getItemCount agree.
     */
    public OrderListAdapter(Context context, List<OrderBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean itemBean = mList.get(position);
        holder.tvOrderTime.setText(itemBean.getStartTime());
        holder.tvOrderType.setText(itemBean.getPayTagText());
        holder.tvLeaseSite.setText(itemBean.getRentSiteName());
        holder.tvReturnSite.setText(itemBean.getReturnSiteName());
        holder.tvOrderStatus.setText(itemBean.getPayStatusText());
        // The yuan sign is joined to whatever string form getOrderPrice has; a price of 12.5 shows
        // as ¥12.5, with no padding to two decimals.
        holder.tvOrderAmount.setText("¥"+itemBean.getOrderPrice());
        // The listener is read when the click happens, so setting it after binding still works.
        // Without a listener, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, itemBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_lease_site)
        TextView tvLeaseSite;
        @BindView(R.id.tv_return_site)
        TextView tvReturnSite;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
