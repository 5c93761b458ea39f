/*
 * Shows invited friends as RecyclerView rows inflated from item_invite_friend. onBindViewHolder
 * writes the invitee's phone and turns the invite status into a completed or pending badge. The
 * ViewHolder gets its views from ButterKnife. The head image and prompt views are bound but not
 * written here, so they keep what the layout defines.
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
import com.fentelor.cabinet.data.bean.InviteFriendBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.ViewHolder> {

    private Context mContext;
    private OnClickListener<InviteFriendBean> mOnClickListener;
    /**
     * Overwritten by the constructor, so the list passed in is the one shown, and it must not be
     * null.
     */
    private List<InviteFriendBean> mList = new ArrayList<>();

    public InviteFriendAdapter(Context context, List<InviteFriendBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener<InviteFriendBean> onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_friend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry skips binding and leaves the recycled row unchanged.
        InviteFriendBean itemBean = mList.get(position);
        if (itemBean != null) {
            holder.tvPhone.setText(itemBean.getInviteUserPhone());
            // Status 1 means completed; any other value is shown as pending.
            if (itemBean.getInviteUserDoStatus() == 1) {
                // Each branch sets text, text colour and background together, so a recycled row
                // never keeps the badge style of the other state.
                holder.tvInviteState.setText("已完成");
                holder.tvInviteState.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvInviteState.setBackgroundResource(R.drawable.bg_red_fb775f_radius_15);
            } else {
                holder.tvInviteState.setText("待完成");
                holder.tvInviteState.setTextColor(mContext.getResources().getColor(R.color.brown_AD6E55));
                holder.tvInviteState.setBackgroundResource(R.drawable.bg_yellow_ffebad_radius_15);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_head)
        ImageView ivHead;

        @BindView(R.id.item_tv_phone)
        TextView tvPhone;

        @BindView(R.id.item_tv_prompt)
        TextView tvPrompt;

        @BindView(R.id.item_tv_invite_state)
        TextView tvInviteState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
