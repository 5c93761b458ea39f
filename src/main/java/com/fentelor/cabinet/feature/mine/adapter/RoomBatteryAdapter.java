/*
 * Lists per-cell voltage readings, one item_room_battery row per CellVoltageBean, showing the cell
 * id and the voltage in volts. The list is held by reference and read on every bind and count;
 * views are found by ButterKnife when each ViewHolder is built.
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
import com.fentelor.cabinet.data.bean.CellVoltageBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class RoomBatteryAdapter extends RecyclerView.Adapter<RoomBatteryAdapter.ViewHolder> {
    /**
     * The empty initial list is always replaced by the constructor argument.
     */
    private List<CellVoltageBean> mMyServiceBeanList = new ArrayList<>();
    private Context mContext;
    private OnClickListener<CellVoltageBean> mOnClickListener;

    public void setOnClickListener(OnClickListener<CellVoltageBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    public RoomBatteryAdapter(Context context, List<CellVoltageBean> list) {
        mMyServiceBeanList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_battery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CellVoltageBean item = mMyServiceBeanList.get(position);
        // Null entries are skipped. The voltage is cut to an int, then divided by 1000.0 so
        // decimals survive: 3712 shows as 3.712V and 3700 as 3.7V.
        if (item != null) {
            // Appending "" makes setText take its String overload; a bare int would be read as a
            // string resource id.
            holder.mTvCellId.setText(item.getCellId() + "");
            // voltage is reported in millivolts
            holder.mTvCellVoltage.setText((item.getCellVoltage().intValue() / 1000.0d) + "V");
        }
    }

    @Override
    public int getItemCount() {
        return mMyServiceBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_cell_id)
        TextView mTvCellId;
        @BindView(R.id.item_tv_cell_voltage)
        TextView mTvCellVoltage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
