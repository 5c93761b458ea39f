/*
 * Shows AMap Tip entries (search results or saved history) as rows in one vlayout DelegateAdapter
 * section, with name and address on each row. Tapping a tip that has a point does one of two
 * things. In search mode it saves the tip to history and returns latitude, longitude and name to
 * the calling Activity as its result. Otherwise it posts a MessageAddressEvent carrying only the
 * name on the default EventBus. In history mode the last row also shows a clear button, which
 * wipes the stored history and the shared list.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.amap.api.services.help.Tip;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.util.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationShowAdapter extends DelegateAdapter.Adapter<LocationShowAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private boolean mIsSearch;
    private List<Tip> mTipList;
    /**
     * Read at bind time only, so a change shows on screen only after the rows are bound again.
     */
    private boolean isHistory;

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    /**
     * The list is kept by reference, so the clear-history button also empties the caller's list.
     * When isSearch is true, context must be an Activity, because the row click casts it.
     */
    public LocationShowAdapter(LayoutHelper layoutHelper, Context context, List<Tip> list, boolean isSearch) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        mTipList = list;
        mIsSearch = isSearch;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, which decides how vlayout lays out this
        // section.
        return mLayoutHelper;
    }

    @Override

    public LocationShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_layout, parent, false);
        return new LocationShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Tip tip = mTipList.get(position);
        // Hidden on every bind because a recycled holder may have been the last history row, where
        // the button was shown.
        holder.mTvClearHistory.setVisibility(View.GONE);
        if (tip != null) {
            if (isHistory) {
                holder.mIvHistory.setVisibility(View.VISIBLE);
                // Only the final position gets the button; with 3 history tips, only position 2
                // shows it.
                if (position == (mTipList.size() - 1)) {
                    holder.mTvClearHistory.setVisibility(View.VISIBLE);
                    holder.mTvClearHistory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.clearSearchHistoryList();
                            // The stored history is cleared first, then this list, so getItemCount
                            // is 0 when the refresh runs.
                            mTipList.clear();
                            notifyDataSetChanged();
                        }
                    });
                }
            } else {
                holder.mIvHistory.setVisibility(View.GONE);
            }
            String name = tip.getName();
            String address = tip.getAddress();
            holder.mTvLocationName.setText(name);
            holder.mTvLocationAddress.setText(address);
            LatLonPoint latLonPoint = tip.getPoint();
            // Tips without a point get no click listener (a recycled row drops the previous
            // tip's), so tapping them sets no result and posts no event.
            holder.itemView.setOnClickListener(null);
            if (latLonPoint != null) {
                // The coordinates, name and tip are captured in the closure, so a click uses the
                // values from this binding.
                double latitude = latLonPoint.getLatitude();
                double longitude = latLonPoint.getLongitude();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In search mode the tip is saved to history before returning. The other
                        // branch sends only the name, through the one-argument constructor, so the
                        // event's mSearch stays false and its coordinates stay 0.
                        if (mIsSearch) {
                            //保存在缓存
                            SPUtils.saveSearchHistoryList(tip);
                            // setResult has to run before finish so that the caller receives
                            // RESULT_OK with the keys latitude, longitude and locationName.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putDouble("latitude", latitude);
                            bundle.putDouble("longitude", longitude);
                            bundle.putString("locationName", name);
                            intent.putExtras(bundle);
                            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                            ((Activity) mContext).finish();
                        } else {
                            //查询目的地搜索
                            EventBus.getDefault().post(new MessageAddressEvent(name));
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
     * Holds one row's views, which ButterKnife.bind fills in the constructor. mView refers to the
     * same view as itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        ImageView mIvLocation;
        @BindView(R.id.iv_history)
        ImageView mIvHistory;
        @BindView(R.id.tv_location_name)
        TextView mTvLocationName;
        @BindView(R.id.tv_location_address)
        TextView mTvLocationAddress;
        @BindView(R.id.tv_clear_history)
        TextView mTvClearHistory;
        public View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Event posted on EventBus. The name constructor leaves mSearch false and the coordinates 0.
     * The coordinate constructor sets mSearch true and leaves the name null.
     */
    public class MessageAddressEvent {
        boolean mSearch = false;
        double mLon;
        double mLat;
        String mLocationName;

        public MessageAddressEvent(String locationName) {
            mLocationName = locationName;
        }

        /**
         * The arguments are in the order longitude, then latitude.
         */
        public MessageAddressEvent(double lon, double lat) {
            mSearch = true;
            mLon = lon;
            mLat = lat;
        }

        public String getLocationName() {
            return mLocationName;
        }

        public void setLocationName(String locationName) {
            mLocationName = locationName;
        }

        public double getLon() {
            return mLon;
        }

        public void setLon(double lon) {
            mLon = lon;
        }

        public double getLat() {
            return mLat;
        }

        public void setLat(double lat) {
            mLat = lat;
        }

        public boolean isSearch() {
            return mSearch;
        }

        public void setSearch(boolean search) {
            mSearch = search;
        }
    }
}
