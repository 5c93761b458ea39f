/*
 * Fills store cards in a RecyclerView from a caller-owned list of StoreBean entries. Each bind
 * first resets the photo's pending load and tap handler. When a URL exists, it then loads the
 * image with Glide and opens an image viewer on tap. It also writes the labelled hours and phone
 * lines through TextAndEditUtils and formats the distance. Every click handler reads the listener
 * field when it fires, so setOnItemClickListener can be called before or after rows are bound, and
 * a null listener just ignores taps.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.listener.OnItemClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for store cards: photo, name, hours, phone, address and distance, with phone,
 * navigation and row taps forwarded to one listener.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreBean> mList;
    private DecimalFormat df = new DecimalFormat("0.00");
    private OnItemClickListener mOnItemClickListener;

    public StoreListAdapter(Context context, List<StoreBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public StoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_store_info, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(StoreListAdapter.ViewHolder holder, int position) {
        final StoreBean storeBean = mList.get(position);
        // A null entry skips the whole bind, so the holder keeps the views and listeners from
        // whichever item it showed before.
        if (storeBean != null) {
            // With an empty URL, no image load starts and no tap handler is attached to the photo
            // (a recycled row drops the previous row's).
            Glide.with(mContext).clear(holder.mIvStoreImg);
            holder.mIvStoreImg.setOnClickListener(null);
            if (!TextUtils.isEmpty(storeBean.getImgUrl())) {
                // centerCrop fills the view; the placeholder shows while the request runs, and the
                // error drawable replaces it if loading fails.
                Glide.with(mContext).load(storeBean.getImgUrl()).centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(holder.mIvStoreImg);
                holder.mIvStoreImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer gets a one-item array holding the URL read at tap time, and
                        // its loader fetches that URL with Glide into the viewer's own ImageView.
                        String[] image = new String[]{storeBean.getImgUrl()};
                        new StfalconImageViewer.Builder<String>(mContext, image, new ImageLoader<String>() {
                            @Override
                            public void loadImage(ImageView imageView, String image) {
                                Glide.with(mContext).load(image).into(imageView);
                            }
                        }).show();
                    }
                });
            }
            holder.mTvStoreName.setText(storeBean.getName());
            // The 5 passed here and on the phone line equals the length of each label prefix, four
            // characters plus a full-width colon; keep them in step if a prefix changes.
            TextAndEditUtils.setSpannableString(holder.mTvStoreTime, "营业时间：" + storeBean.getOpenTime() + "-" + storeBean.getCloseTime(), 5, mContext.getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(holder.mTvStorePhone, "联系电话：" + storeBean.getLiaisonPhone(), 5, mContext.getResources().getColor(R.color.dark_gray));
            // The phone icon, navigation text and row send the same bean and position, so the
            // receiver tells them apart by the clicked view.
            holder.mIvStorePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, storeBean, position);
                    }
                }
            });
            holder.mTvStoreAddress.setText(storeBean.getAddress());
            // With an integer distance, 2350 / 1000 is 2, so the text is 距离2.35km; 800 / 1000 is
            // 0, so it shows 距离800m.
            holder.mTvStoreDistance.setText("距离" + (storeBean.getDistance()/1000 > 0 ? df.format((double) storeBean.getDistance()/1000) + "km" : storeBean.getDistance() + "m"));
            holder.mTvStoreNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, storeBean, position);
                    }
                }
            });
            // Clicks report the position captured at this bind, not the holder's current adapter
            // position.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, storeBean, position);
                }
            });
        }
    }

    /**
     * The list size is read on each call, so a null list passed to the constructor fails here.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private because the binding class in this package assigns and clears
     * them by name; renaming one means renaming it there too.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store_img)
        ImageView mIvStoreImg;
        @BindView(R.id.tv_store_name)
        TextView mTvStoreName;
        @BindView(R.id.tv_store_time)
        TextView mTvStoreTime;
        @BindView(R.id.tv_store_phone)
        TextView mTvStorePhone;
        @BindView(R.id.iv_store_phone)
        ImageView mIvStorePhone;
        @BindView(R.id.tv_store_address)
        TextView mTvStoreAddress;
        @BindView(R.id.tv_store_distance)
        TextView mTvStoreDistance;
        @BindView(R.id.tv_store_navigation)
        TextView mTvStoreNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
