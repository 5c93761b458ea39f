/*
 * Lists AMap points of interest as selectable rows in a vlayout DelegateAdapter section, with a
 * check mark on the selected row. onCreateLayoutHelper hands back the LayoutHelper given to the
 * constructor, so the parent adapter lays this section out with it. Tapping a row that has
 * coordinates reports it to the item listener, moves the selection there and redraws all rows.
 * setSelectedPosition changes the mark without a redraw, so callers must notify afterwards.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnItemClickListener;

import java.util.List;

public class LocationChooseAdapter extends DelegateAdapter.Adapter<LocationChooseAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<PoiItemV2> mTipList;

    /**
     * Starts at 0, so the first row shows the check mark until another row is chosen. A value
     * outside the list marks no row.
     */
    private int mSelectedPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public LocationChooseAdapter(LayoutHelper helper, Context context, List<PoiItemV2> tipList) {
        this.mLayoutHelper = helper;
        this.mContext = context;
        this.mTipList = tipList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_location_choosable_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PoiItemV2 itemBean = mTipList.get(position);
        if (itemBean != null) {
            // Set on every bind in both directions, so a recycled row never keeps a stale mark.
            holder.mIvChoose.setVisibility(position == mSelectedPosition ? View.VISIBLE : View.GONE);
            holder.mTvLocationName.setText(itemBean.getTitle());
            // City, district and snippet are joined with no separator, and a null part appears as
            // the text "null".
            holder.mTvLocationAddress.setText(itemBean.getCityName() + itemBean.getAdName() + itemBean.getSnippet());
            LatLonPoint point = itemBean.getLatLonPoint();
            // Only POIs with coordinates get a click handler; a recycled row drops the previous one.
            holder.itemView.setOnClickListener(null);
            if (point != null) {
                point.getLatitude();
                point.getLongitude();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, itemBean, position);
                            // The selection only moves when a listener is set. The whole-list
                            // refresh is needed because the previously marked row must also rebind
                            // to hide its mark.
                            mSelectedPosition = position;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTipList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; mView is the same
     * view as itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_choose)
        ImageView mIvChoose;

        @BindView(R.id.item_tv_location_name)
        TextView mTvLocationName;

        @BindView(R.id.item_tv_location_address)
        TextView mTvLocationAddress;

        public View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
