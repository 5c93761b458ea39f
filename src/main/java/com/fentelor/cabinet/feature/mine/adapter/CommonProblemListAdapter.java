/*
 * Lists common problems as single-line rows from a list the caller keeps and shares with the
 * adapter. Each bind writes the problem name and replaces the row's click listener. That listener
 * hands the bean and position to whatever was set through setOnItemClickListener, and with none
 * set, taps do nothing.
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
import com.fentelor.cabinet.data.user.bean.CommonProblemBean;
import com.fentelor.cabinet.listener.OnItemClickListener;

import java.util.List;

public class CommonProblemListAdapter extends RecyclerView.Adapter<CommonProblemListAdapter
        .ViewHolder> {

    private Context                   mContext;
    private List<CommonProblemBean>   mList;
    private OnItemClickListener       mOnItemClickListener;

    /**
     * The listener is checked at click time, so setting it after rows are bound still takes
     * effect.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CommonProblemListAdapter(Context mContext, List<CommonProblemBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public CommonProblemListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_problem,
                parent, false);
        return new CommonProblemListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int
            position) {
        final CommonProblemBean itemBean = mList.get(position);
        if (itemBean != null) {
            holder.mTvProblem.setText(itemBean.getProblemName());
            // The whole row is clickable. The listener is replaced on each bind and captures this
            // bind's bean and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, itemBean, position);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Null entries still count as rows; onBindViewHolder just skips them.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_problem)
        TextView mTvProblem;


        /**
         * ButterKnife.bind sets mTvProblem here, before the first bind reads it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
