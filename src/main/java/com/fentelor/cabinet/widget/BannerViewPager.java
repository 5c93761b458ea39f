/*
 * Keeps its own list of banners and binds an adapter to it in the constructor. setBannerBeans
 * swaps the list and makes the adapter rebuild every page. Each page is a plain ImageView loaded
 * by Glide, and that view also carries the tap handler for its banner.
 */
package com.fentelor.cabinet.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of advert images, one page per banner. Tapping a page that has an H5 link opens it.
 */
public class BannerViewPager extends ViewPager {

    /**
     * Owned by the pager: the caller's list is copied in, not kept, so changing that list later
     * does not change the pages.
     */
    private final List<BannerBean> mBannerBeans = new ArrayList<>();
    /**
     * Corner radius in dp; 0 or less means square corners.
     */
    private int mRadiusDp;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new BannerAdapter());
    }

    /**
     * Replaces the banners and goes back to the first one. Images are center-cropped with corners
     * rounded by radiusDp.
     */
    public void setBannerBeans(List<BannerBean> bannerBeans, int radiusDp) {
        mRadiusDp = radiusDp;
        mBannerBeans.clear();
        if (bannerBeans != null) {
            mBannerBeans.addAll(bannerBeans);
        }
        // This must come after the list is replaced, because the adapter reads getCount from
        // mBannerBeans.
        getAdapter().notifyDataSetChanged();
        // false jumps to the first page without the scroll animation.
        setCurrentItem(0, false);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mBannerBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the key and the
            // view are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerBean bean = mBannerBeans.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // picture. The radius is turned into pixels by DensityUtils.dp2px before Glide rounds
            // the corners.
            if (mRadiusDp > 0) {
                Glide.with(container.getContext()).load(bean.getImgUrl())
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(container.getContext(), mRadiusDp)))
                        .into(imageView);
            } else {
                Glide.with(container.getContext()).load(bean.getImgUrl()).centerCrop().into(imageView);
            }
            // The lambda keeps this position's bean; tapping a banner with no H5 link does
            // nothing.
            imageView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(bean.getH5Url())) {
                    H5Activity.actionStart(v.getContext(), bean.getH5Url());
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view so that ViewPager can rebuild it later through
            // instantiateItem.
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt on every data change, so a replaced list never shows stale images.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * One banner: the image and the H5 page it links to. The package it advertises is handed in
     * but shown nowhere.
     */
    public static class BannerBean {
        private String imgUrl;
        private String h5Url;

        public BannerBean(String imgUrl, String h5Url, String relPackage) {
            this.imgUrl = imgUrl;
            this.h5Url = h5Url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
