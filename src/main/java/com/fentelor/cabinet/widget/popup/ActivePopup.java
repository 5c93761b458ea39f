/*
 * Shows a centered popup holding a banner pager sized from the screen width, with a close icon as
 * the only way out because touches outside are ignored. Views are bound in onViewCreated. setData
 * then sizes the pager, hands it the banners and shows the popup, so setData is the call that
 * opens it.
 */
package com.fentelor.cabinet.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.widget.BannerViewPager;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ActivePopup extends BasePopupWindow {
    private OnClickListener<String> mClickListener;

    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    public ActivePopup(Context context) {
        super(context);
        setContentView(R.layout.dialog_active);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * Width is 298/375 of the display width, and height keeps a 298:395 ratio, both truncated by
     * integer division. On a 1080-pixel-wide display that is 1080*298/375 = 858 and 858*395/298 =
     * 1137. The activity is used only to read the display size.
     */
    public void setData(List<BannerViewPager.BannerBean> bannerBeans, Activity activity) {
        //1.先获取宽高
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point pointWidth = new Point();
        defaultDisplay.getSize(pointWidth);
        int width = pointWidth.x;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width * 298 / 375;
        layoutParams.height = layoutParams.width * 395 / 298;
        mBannerViewPager.setLayoutParams(layoutParams);

        mBannerViewPager.setBannerBeans(bannerBeans, 8);
        showPopupWindow();
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
