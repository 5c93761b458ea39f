/*
 * Shows a list of cabinets as RecyclerView rows with name, number, online state, battery and cabin
 * counts, and a distance. onCreateViewHolder inflates item_equipment, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills them from the CabinetBean at that
 * position. Online status 1 counts as online and drives the text, colours and enabled state of the
 * detail and navigation views. Row and navigation taps go to the listener from setOnClickListener,
 * which is read at tap time and so may be set at any point.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;

import java.text.DecimalFormat;
import java.util.List;

public class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentListAdapter.ViewHolder> {

    private Context mContext;
    private OnClickListener mOnClickListener;
    /**
     * Kept as passed in, not copied, so the caller's later changes show up once the adapter is
     * notified. It must not be null, since getItemCount and binding read it directly.
     */
    private List<CabinetBean> mList;
    /**
     * Pattern "0.00" always prints two decimals, so 1.5 becomes "1.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public EquipmentListAdapter(Context context, List<CabinetBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_equipment,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Final so the click listeners below capture this bean. A null entry skips binding and
        // leaves the recycled row showing its previous contents.
        final CabinetBean itemBean = mList.get(position);
        if (itemBean != null) {
            holder.mTvCabinetName.setText(itemBean.getCabinetName());
            // Both labels are five characters including the full-width colon, matching the 5
            // passed alongside them.
            TextAndEditUtils.setSpannableString(holder.mTvCabinetNo, "机柜编号："
                    + itemBean.getCabinetNo(), 5, mContext.getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(holder.mTvOnlineState, "联网状态："
                    + (itemBean.getOnlineStatus() == 1 ? "在线" : "离线"), 5, itemBean.getOnlineStatus() == 1 ?
                    mContext.getResources().getColor(R.color.default_cyan) : mContext.getResources().getColor(R.color.gray_9));
            holder.mTvUsableNum.setText(itemBean.getUsableBatteryNum() + "");
            holder.mTvBatteryNum.setText(itemBean.getBatteryNum() + "");
            holder.mTvRoomNum.setText(itemBean.getTotalCabinNum() + "");
            // With an integer distance, 1500 divides to 1, so the text is 距离1.50km; 800 divides to
            // 0 and shows 距离800m.
            holder.mTvCabinetDistance.setText("距离" + (itemBean.getDistance() / 1000 > 0 ?
                    (df.format((double) itemBean.getDistance() / 1000) + "km") : (itemBean.getDistance() + "m")));
            // Any status other than 1 counts as offline and gets a disabled detail view with white
            // text on the gray background.
            holder.mTvViewDetail.setEnabled(itemBean.getOnlineStatus() == 1);
            holder.mTvViewDetail.setTextColor(itemBean.getOnlineStatus() == 1 ? mContext.getResources().getColor(R.color.default_cyan)
                    : mContext.getResources().getColor(R.color.white));
            holder.mTvViewDetail.setBackgroundResource(itemBean.getOnlineStatus() == 1 ? R.drawable.bg_cyan_e8ffff_stroke_cyan_52cdd4_radius_4
                    : R.drawable.bg_default_gray_radius_4);
            holder.mTvCabinetNavigation.setEnabled(itemBean.getOnlineStatus() == 1);
            // position is the one at bind time. Both listeners pass the same bean and position, so
            // the receiver tells a row tap from a navigation tap only by the view v.
            holder.mLlEquipment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v, itemBean, position);
                    }
                }
            });
            holder.mTvCabinetNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v, itemBean, position);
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

        @BindView(R.id.item_ll_equipment)
        LinearLayout mLlEquipment;

        @BindView(R.id.tv_cabinet_name)
        TextView mTvCabinetName;

        @BindView(R.id.tv_view_detail)
        TextView mTvViewDetail;

        @BindView(R.id.tv_cabinet_no)
        TextView mTvCabinetNo;

        @BindView(R.id.tv_online_state)
        TextView mTvOnlineState;

        @BindView(R.id.tv_usable_num)
        TextView mTvUsableNum;

        @BindView(R.id.tv_battery_num)
        TextView mTvBatteryNum;

        @BindView(R.id.tv_room_num)
        TextView mTvRoomNum;

        @BindView(R.id.tv_cabinet_distance)
        TextView mTvCabinetDistance;

        @BindView(R.id.tv_cabinet_navigation)
        TextView mTvCabinetNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
