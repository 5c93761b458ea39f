/*
 * Feeds a RecyclerView with one card per CabinetBean. The list comes from the caller and is kept
 * by reference, not copied, so the caller must notify the adapter after changing it. Because
 * holders are reused between positions, each bind first resets and then fills the image, text
 * rows, up to four battery slots and the distance. Tapping the image opens a full-screen viewer of
 * that single URL. Tapping the navigation text forwards the bean and its position to the listener
 * given to setOnItemClickListener.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.listener.OnItemClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.battery.BatteryUtils;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class CabinetListAdapter extends
        RecyclerView.Adapter<CabinetListAdapter.ViewHolder> {

    private Context                   mContext;
    private List<CabinetBean> mList;
    private OnItemClickListener       mOnItemClickListener;
    /**
     * Formats kilometre distances with exactly two decimals, so 1.5 becomes "1.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");


    /**
     * May be set at any time: the null check runs at click time, so with no listener navigation
     * taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CabinetListAdapter(Context mContext, List<CabinetBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching it, so the card gets its layout params while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cabinet_info,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int
            position) {
        final CabinetBean itemBean = mList.get(position);
        // A null entry skips all binding for this position.
        if (itemBean != null) {
            // The image and its tap-to-enlarge listener are set only when an image URL exists; a
            // recycled row drops the previous row's.
            Glide.with(mContext).clear(holder.mIvCabinetImg);
            holder.mIvCabinetImg.setOnClickListener(null);
            if (!TextUtils.isEmpty(itemBean.getImgUrl())) {
                Glide.with(mContext)
                        .load(itemBean.getImgUrl())
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(holder.mIvCabinetImg);
                holder.mIvCabinetImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives a one-element array, so it shows only this cabinet's
                        // image with nothing to swipe to.
                        String[] imgUrls = new String[]{itemBean.getImgUrl()};
                        StfalconImageViewer.Builder<String> builder = new StfalconImageViewer
                                .Builder<>(mContext, imgUrls, new ImageLoader<String>() {
                            @Override
                            public void loadImage(ImageView imageView, String image) {
                                // Images inside the viewer load through plain Glide, without the
                                // list's placeholder, error image or center crop.
                                Glide.with(mContext)
                                        .load(image)
                                        .into(imageView);
                            }
                        });
                        builder.show();
                    }
                });
            }
            holder.mTvCabinetName.setText(itemBean.getCabinetName());
            // Each labelled row passes three things to the helper: the label with the bean's value
            // appended, the label's length as the split point, and a color.
            TextAndEditUtils.setSpannableString(holder.mTvCabinetNo, "机柜编号：" + itemBean
                    .getCabinetNo(), "机柜编号：".length(), mContext.getResources().getColor(R
                    .color.dark_gray));
            TextAndEditUtils.setSpannableString(holder.mTvEmptyNum, "空仓数：" + itemBean
                    .getEmptyCabinNum(), "空仓数：".length(), mContext.getResources()
                    .getColor(R
                    .color.dark_gray));
            // Only status 1 counts as open and is shown in default_cyan; every other value, such
            // as 0 or an unknown code, shows the paused text in gray_9.
            TextAndEditUtils.setSpannableString(holder.mTvCabinetState, "机柜状态：" + (itemBean
                            .getCabinetStatus() == 1 ? "正常" : "暂停营业"),
                    "机柜状态：".length(),
                    (itemBean
                            .getCabinetStatus() == 1 ? mContext.getResources().getColor(R
                            .color.default_cyan) : mContext.getResources().getColor(R.color
                            .gray_9)));

            // Holders are recycled, so all four slots are hidden before the current ones are
            // shown.
            //先全部隐藏，然后根据数据显示
            holder.mLlBattery01.setVisibility(View.GONE);
            holder.mLlBattery02.setVisibility(View.GONE);
            holder.mLlBattery03.setVisibility(View.GONE);
            holder.mLlBattery04.setVisibility(View.GONE);
            // A null list skips the switch, so all four slots stay hidden.
            if (itemBean.getChangeableInfo() != null) {
                // The cases fall through from the matched size downward, so size 3 fills slots 03,
                // 02 and 01 with entries 2, 1 and 0. A size of 0 or above 4 reaches default, and
                // no slot is shown.
                switch (itemBean.getChangeableInfo().size()) {
                    default:
                        break;
                    case 4:

                        BatteryUtils.showChangeAbleInfoItem(holder.mLlBattery04, itemBean
                                .getChangeableInfo().get(3));
                    case 3:
                        BatteryUtils.showChangeAbleInfoItem(holder.mLlBattery03, itemBean
                                .getChangeableInfo().get(2));
                    case 2:
                        BatteryUtils.showChangeAbleInfoItem(holder.mLlBattery02, itemBean
                                .getChangeableInfo().get(1));
                    case 1:
                        BatteryUtils.showChangeAbleInfoItem(holder.mLlBattery01, itemBean
                                .getChangeableInfo().get(0));

                }
            }
            // The km branch runs when distance / 1000 is positive. With an integer distance, 1500
            // gives 1 and shows 距离1.50km, while 800 gives 0 and shows 距离800m.
            holder.mTvCabinetDistance.setText("距离" + (itemBean.getDistance() / 1000 > 0 ?
                    df.format(itemBean.getDistance() / 1000d)+"km" : itemBean.getDistance()+"m"));//距离
            // The listener is replaced on every bind and captures this bind's bean and position,
            // so a click reports the row as it was last bound.
            holder.mTvCabinetNavigation.setOnClickListener(new View.OnClickListener() {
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
        // Reads the shared list's current size on each call, so null entries still count as rows.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cabinet_img)
        ImageView mIvCabinetImg;
        @BindView(R.id.tv_cabinet_name)
        TextView  mTvCabinetName;
        @BindView(R.id.tv_cabinet_no)
        TextView  mTvCabinetNo;
        @BindView(R.id.tv_empty_num)
        TextView  mTvEmptyNum;
        @BindView(R.id.tv_cabinet_state)
        TextView  mTvCabinetState;


        /**
         * The four battery slots are filled in order by the switch in onBindViewHolder; slot 01
         * takes entry 0.
         */
        @BindView(R.id.ll_battery_01)
        LinearLayout  mLlBattery01;
        @BindView(R.id.ll_battery_02)
        LinearLayout  mLlBattery02;
        @BindView(R.id.ll_battery_03)
        LinearLayout  mLlBattery03;
        @BindView(R.id.ll_battery_04)
        LinearLayout  mLlBattery04;


        @BindView(R.id.tv_cabinet_distance)
        TextView  mTvCabinetDistance;
        @BindView(R.id.tv_cabinet_navigation)
        TextView  mTvCabinetNavigation;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
