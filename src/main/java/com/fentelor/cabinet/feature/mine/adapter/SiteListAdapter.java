/*
 * Shows sites as RecyclerView rows, one per SiteBean in the caller's list. onCreateViewHolder
 * inflates the site/store row layout and binds its views through ButterKnife. onBindViewHolder
 * fills the name, address, two status labels and distance, then routes navigation-icon and row
 * taps to the one optional listener. The list is kept by reference, so changes the caller makes
 * appear once the adapter is notified.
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
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ViewHolder> {

    private Context mContext;
    private List<SiteBean> mList;
    private DecimalFormat df = new DecimalFormat("0.00");
    private OnItemClickListener mOnItemClickListener;

    public SiteListAdapter(Context context, List<SiteBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public SiteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_site_store_layout, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(SiteListAdapter.ViewHolder holder, int position) {
        SiteBean itemBean = mList.get(position);
        // The phone icon and third label are hidden on every bind, so on this row only the
        // navigation icon and the row itself report taps.
        holder.ivItemPhone.setVisibility(View.GONE);
        holder.tvItemName.setText(itemBean.getSiteName());
        holder.tvItemAddress.setText(itemBean.getAddress());
        holder.tvItemLabel01.setText(itemBean.getSiteStatus() == 0 ? "运营中" : "休息中");
        holder.tvItemLabel01.setEnabled(itemBean.getSiteStatus() == 0);
        // getReplaceableNum is compared with null first, so a missing count reads as unavailable
        // instead of failing when unboxed; only a non-zero count enables the label.
        holder.tvItemLabel02.setText(itemBean.getReplaceableNum() != null && itemBean.getReplaceableNum() != 0 ? "可换电" : "不可换");
        holder.tvItemLabel02.setEnabled(itemBean.getReplaceableNum() != null && itemBean.getReplaceableNum() != 0);
        holder.tvItemLabel03.setVisibility(View.GONE);
        // For an integer distance, 1500 / 1000 is 1, so the two-decimal format gives 1.50km; 999 /
        // 1000 is 0, so the text is 999m.
        holder.tvItemDistance.setText(itemBean.getDistance() / 1000 > 0 ? df.format((double) itemBean.getDistance() / 1000) + "km" : itemBean.getDistance() + "m");
        // Both listeners pass the same bean and the position from this bind, so the receiver tells
        // the icon from the row by the clicked view.
        holder.ivItemNavigation.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, itemBean, position);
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
        // The list is read on every call, so a null list passed to the constructor fails here.
        return mList.size();
    }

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
