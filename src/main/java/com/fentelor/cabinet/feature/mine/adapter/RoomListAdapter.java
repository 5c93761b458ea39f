/*
 * Shows one item_room row per RoomDetailBean. Each row has a zero-padded door number, the battery
 * details or an empty marker, the temperature, and badges for door state, swap availability and
 * charging. Four views in every row send clicks to the single OnClickListener set by the caller,
 * passing the view, the bean and its position. The caller tells the controls apart by the view.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.RoomDetailBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {
    private List<RoomDetailBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null; every click checks it first, so clicks before setOnClickListener are ignored.
     */
    private OnClickListener<RoomDetailBean> mOnClickListener;

    public void setOnClickListener(OnClickListener<RoomDetailBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    public RoomListAdapter(Context context, List<RoomDetailBean> list) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoomDetailBean item = mList.get(position);
        if (item != null) {
            // Pads door ids below 10 to two digits, so 7 shows as 07 and 12 as 12. The + "" keeps
            // setText on its String overload.
            holder.tvRoomNo.setText(item.getDoorId() < 10 ? "0" + item.getDoorId() : item.getDoorId() + "");
            // A non-empty battery number shows the number, SOC, charge current and voltages, and
            // hides the empty marker. Otherwise the number becomes INVISIBLE and keeps its space,
            // while the info block is GONE.
            if (!TextUtils.isEmpty(item.getBatteryNo())) {
                holder.tvBatteryNo.setText(item.getBatteryNo());
                // setFlags replaces all paint flags with the underline flag alone, so
                // anti-aliasing must be turned back on right after.
                holder.tvBatteryNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                holder.tvBatteryNo.getPaint().setAntiAlias(true); //抗锯齿
                holder.tvBatteryNo.setVisibility(View.VISIBLE);
                holder.tvEmptyRoom.setVisibility(View.GONE);
                holder.llBatteryInfo.setVisibility(View.VISIBLE);
                holder.tvSoc.setText(item.getSoc() + "%");
                holder.tvChargingCurrent.setText(item.getModelChargeCurrent() + "A");
                holder.tvVol.setText(item.getModelChargeVoltage() + "V/" + item.getBatteryVoltage() + "V");
            } else {
                holder.tvBatteryNo.setVisibility(View.INVISIBLE);
                holder.tvEmptyRoom.setVisibility(View.VISIBLE);
                holder.llBatteryInfo.setVisibility(View.GONE);
            }
            holder.tvRoomTemp.setText(item.getCabinTemperature() + "℃");
            // Only status 1 gives the open label; any other value gets the closed one. Each branch
            // sets the text, colour and background, so a recycled row never keeps the other
            // state's styling.
            if (item.getDoorStatus() == 1) {
                holder.tvRoomStatus.setText("仓门打开");
                holder.tvRoomStatus.setTextColor(mContext.getResources().getColor(R.color.blue_349EF1));
                holder.tvRoomStatus.setBackgroundResource(R.drawable.bg_blue_f2f9ff_radius_10);
            } else {
                holder.tvRoomStatus.setText("仓门已关");
                holder.tvRoomStatus.setTextColor(mContext.getResources().getColor(R.color.default_cyan));
                holder.tvRoomStatus.setBackgroundResource(R.drawable.bg_cyan_f2feff_radius_10);
            }
            // Same pattern: usable status 1 gets the cyan swappable badge, and every other value
            // gets the pink not-swappable one.
            if (item.getUsableStatus() == 1) {
                holder.tvBatteryCanChange.setText("电池可换");
                holder.tvBatteryCanChange.setTextColor(mContext.getResources().getColor(R.color.default_cyan));
                holder.tvBatteryCanChange.setBackgroundResource(R.drawable.bg_cyan_f2feff_radius_10);
            } else {
                holder.tvBatteryCanChange.setText("电池不可换");
                holder.tvBatteryCanChange.setTextColor(mContext.getResources().getColor(R.color.pink));
                holder.tvBatteryCanChange.setBackgroundResource(R.drawable.bg_pink_fff5f5_radius_10);
            }
            // The charging badge appears only for cabin status 1 and is removed from the layout
            // otherwise.
            if (item.getCabinStatus() == 1) {
                holder.tvChargingStatus.setText("充电中");
                holder.tvChargingStatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvChargingStatus.setVisibility(View.GONE);
            }

            // Each lambda captures the item and the position as they were at this bind.
            holder.tvBatteryNo.setOnClickListener((view) -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, item, position);
                }
            });
            holder.ivBatteryQuestion.setOnClickListener((view) -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, item, position);
                }
            });
            holder.tvOpenRoom.setOnClickListener((view) -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, item, position);
                }
            });
            holder.tvOtherOperation.setOnClickListener((view) -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, item, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private so the ButterKnife binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_room_no)
        TextView tvRoomNo;
        @BindView(R.id.item_iv_battery_question)
        ImageView ivBatteryQuestion;
        @BindView(R.id.item_tv_battery_no)
        TextView tvBatteryNo;
        @BindView(R.id.item_tv_room_status)
        TextView tvRoomStatus;
        @BindView(R.id.item_tv_battery_can_change)
        TextView tvBatteryCanChange;
        @BindView(R.id.item_tv_charging_status)
        TextView tvChargingStatus;
        @BindView(R.id.item_tv_room_temp)
        TextView tvRoomTemp;
        @BindView(R.id.item_empty_room)
        TextView tvEmptyRoom;
        @BindView(R.id.item_ll_battery_info)
        LinearLayout llBatteryInfo;
        @BindView(R.id.item_tv_soc)
        TextView tvSoc;
        @BindView(R.id.item_tv_charging_current)
        TextView tvChargingCurrent;
        @BindView(R.id.item_tv_vol)
        TextView tvVol;
        @BindView(R.id.item_tv_open_room)
        TextView tvOpenRoom;
        @BindView(R.id.item_tv_other_operation)
        TextView tvOtherOperation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
