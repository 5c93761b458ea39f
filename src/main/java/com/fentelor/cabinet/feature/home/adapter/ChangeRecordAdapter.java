/*
 * Shows battery change records in a RecyclerView, one row per ChangeRecordBean. onCreateViewHolder
 * inflates item_change_record, and the ViewHolder finds its views through ButterKnife.
 * onBindViewHolder then fills the row according to the record's type. Only type 1 uses the second
 * operation group, so that row shows both the battery taken and the battery returned. The adapter
 * keeps the list given to its constructor as is, so later changes to that list appear once the
 * adapter is notified.
 */
package com.fentelor.cabinet.feature.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.ChangeRecordBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordAdapter extends RecyclerView.Adapter<ChangeRecordAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument. getItemCount and
     * onBindViewHolder read the list directly, so the argument must not be null.
     */
    private List<ChangeRecordBean> mList = new ArrayList<>();
    private Context mContext;
    private OnClickListener<ChangeRecordBean> mOnClickListener;

    public ChangeRecordAdapter(Context context, List<ChangeRecordBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener<ChangeRecordBean> listener) {
        this.mOnClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_record, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChangeRecordBean recordBean = mList.get(position);
        // A null entry leaves the row unfilled, so a recycled holder keeps whatever it showed
        // before. The same happens for any recordType other than 1, 2 or 3, since no case matches
        // it.
        if(recordBean != null){
            switch (recordBean.getRecordType()){
                case 1:
                    //换电
                    holder.tvTime.setText(recordBean.getFinishTime());
                    holder.tvOperationTitle01.setText("取走电池：");
                    holder.tvOperation01.setText(recordBean.getLendBatteryNo());
                    // The label is the cabinet name, the cabinet number, a dash, then the door id
                    // followed by the compartment suffix. For example, name "A", number "7" and
                    // door 3 give "A7-3号仓", while a null door id gives just "A7-".
                    holder.tvCabinetName01.setText(recordBean.getCabinetName() + recordBean.getCabinetNo() + "-" + (recordBean.getLendDoorId() == null ? "" : recordBean.getLendDoorId() + "号仓"));
                    holder.ivOperation.setImageResource(R.mipmap.ic_record_change);
                    // Type 1 is the only case that shows the second group. The other cases must
                    // set it back to GONE because holders are reused across record types.
                    holder.groupOperation02.setVisibility(View.VISIBLE);
                    holder.tvOperationTitle02.setText("归还电池：");
                    holder.tvOperation02.setText(recordBean.getReturnBatteryNo());
                    holder.tvCabinetName02.setText(recordBean.getCabinetName() + recordBean.getCabinetNo() + "-" + (recordBean.getReturnDoorId() != null ? recordBean.getReturnDoorId() + "号仓" : ""));
                    break;
                case 2:
                    //取电
                    holder.tvTime.setText(recordBean.getFinishTime());
                    holder.tvOperationTitle01.setText("取走电池：");
                    holder.tvOperation01.setText(recordBean.getLendBatteryNo());
                    holder.tvCabinetName01.setText(recordBean.getCabinetName() + recordBean.getCabinetNo() + "-" + (recordBean.getLendDoorId() != null ? recordBean.getLendDoorId() + "号仓" : ""));
                    holder.ivOperation.setImageResource(R.mipmap.ic_record_take);
                    // GONE takes the second group out of the layout entirely, so the row shows a
                    // single operation.
                    holder.groupOperation02.setVisibility(View.GONE);
                    break;
                case 3:
                    //归还
                    holder.tvTime.setText(recordBean.getFinishTime());
                    holder.tvOperationTitle01.setText("归还电池：");
                    holder.tvOperation01.setText(recordBean.getReturnBatteryNo());
                    // For returns, the first slot shows the return-side battery number and door id
                    // instead of the lend-side ones.
                    holder.tvCabinetName01.setText(recordBean.getCabinetName() + recordBean.getCabinetNo() + "-" + (recordBean.getReturnDoorId() != null ? recordBean.getReturnDoorId() + "号仓" : ""));
                    holder.ivOperation.setImageResource(R.mipmap.ic_record_return);
                    holder.groupOperation02.setVisibility(View.GONE);
                    break;
            }

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_time)
        TextView tvTime;
        @BindView(R.id.item_tv_operation_title01)
        TextView tvOperationTitle01;
        @BindView(R.id.item_tv_operation01)
        TextView tvOperation01;
        @BindView(R.id.item_tv_cabinet_name01)
        TextView tvCabinetName01;
        @BindView(R.id.item_iv_operation)
        ImageView ivOperation;
        @BindView(R.id.item_tv_operation_title02)
        TextView tvOperationTitle02;
        @BindView(R.id.item_tv_operation02)
        TextView tvOperation02;
        @BindView(R.id.item_tv_cabinet_name02)
        TextView tvCabinetName02;
        @BindView(R.id.item_group_operation02)
        Group groupOperation02;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
