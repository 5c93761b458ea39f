/*
 * Renders MyServiceBean entries as icon-and-title rows. A tap is forwarded to an optional
 * OnClickListener with the row view, the bean and its position. The list passed to the constructor
 * is used by reference, so the caller's later edits show after a notify call.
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
import com.fentelor.cabinet.feature.mine.bean.MyServiceBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list; passing null there makes getItemCount throw.
     */
    private List<MyServiceBean> mMyServiceBeanList = new ArrayList<>();
    private OnClickListener<MyServiceBean> mOnClickListener;
    private Context mContext;

    public MyServiceAdapter(Context context, List<MyServiceBean> myServiceBeanList) {
        mMyServiceBeanList = myServiceBeanList;
        mContext = context;
    }

    public void setOnClickListener(OnClickListener<MyServiceBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public MyServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_service, parent, false);
        return new MyServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyServiceBean myServiceBean = mMyServiceBeanList.get(position);
        // getIvId is passed to setImageResource, so it must be a drawable resource id.
        holder.mIvFunction.setImageResource(myServiceBean.getIvId());
        holder.mTvFunction.setText(myServiceBean.getTvTitle());
        // The listener is read at click time, so one set after binding still takes effect. The
        // position passed along is the one captured at this binding.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, myServiceBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMyServiceBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_function)
        ImageView mIvFunction;
        @BindView(R.id.tv_function)
        TextView mTvFunction;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
