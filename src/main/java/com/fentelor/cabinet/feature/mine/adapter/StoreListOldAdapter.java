/*
 * Lists stores as RecyclerView rows, using the same row layout and view ids as the site list.
 * onCreateViewHolder inflates that layout and binds the holder's views with ButterKnife.
 * onBindViewHolder sets the name, address, three status labels and distance from the StoreBean at
 * that position, and attaches phone, navigation and row tap handlers. Each handler reads the
 * listener field when clicked, so setOnItemClickListener can be called before or after binding.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class StoreListOldAdapter extends RecyclerView.Adapter<StoreListOldAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreBean> mList;
    private DecimalFormat df = new DecimalFormat("0.00");
    private OnItemClickListener mOnItemClickListener;

    public StoreListOldAdapter(Context context, List<StoreBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public StoreListOldAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_site_store_layout, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(StoreListOldAdapter.ViewHolder holder, int position) {
        StoreBean itemBean = mList.get(position);
        holder.tvItemName.setText(itemBean.getName());
        holder.tvItemAddress.setText(itemBean.getAddress());
        // Each label's enabled state uses the same test as its text, so the two always agree.
        // getStoreStatus must be 0, while getRepairStatus and getSellMopedStatus must be exactly
        // 1; any other value gives the second text and a disabled label.
        holder.tvItemLabel01.setText(itemBean.getStoreStatus() == 0 ? "运营中" : "休息中");
        holder.tvItemLabel01.setEnabled(itemBean.getStoreStatus() == 0);
        holder.tvItemLabel02.setText(itemBean.getRepairStatus() == 1 ? "可维修" : "不可维修");
        holder.tvItemLabel02.setEnabled(itemBean.getRepairStatus() == 1);
        holder.tvItemLabel03.setText(itemBean.getSellMopedStatus() == 1 ? "可提车" : "不可提车");
        holder.tvItemLabel03.setEnabled(itemBean.getSellMopedStatus() == 1);
        // For an integer distance, 3050 / 1000 is 3, giving 3.05km; anything under 1000 divides to
        // 0 and is shown whole in metres, such as 420m.
        holder.tvItemDistance.setText(itemBean.getDistance() / 1000 > 0 ? df.format((double) itemBean.getDistance() / 1000) + "km" : itemBean.getDistance() + "m");
        // All three handlers send the same bean and bind-time position, so the listener tells
        // phone, navigation and row taps apart only by the clicked view.
        holder.ivItemPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, itemBean, position);
                }
            }
        });
        holder.ivItemNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, itemBean, position);
                }
            }
        });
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

    /**
     * The fields stay package-private so the binding class in this package can assign and clear
     * them by name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_address)
        TextView tvItemAddress;
        @BindView(R.id.tv_item_label_01)
        TextView tvItemLabel01;
        @BindView(R.id.tv_item_label_02)
        TextView tvItemLabel02;
        @BindView(R.id.tv_item_label_03)
        TextView tvItemLabel03;
        @BindView(R.id.tv_item_distance)
        TextView tvItemDistance;
        @BindView(R.id.iv_item_pic)
        ImageView ivItemPic;
        @BindView(R.id.iv_item_phone)
        ImageView ivItemPhone;
        @BindView(R.id.iv_item_navigation)
        ImageView ivItemNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
