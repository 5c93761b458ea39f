/*
 * Bottom sheet offering two navigation choices, sliding in from the bottom edge and back out
 * toward it. Each choice reports its label and an index, 0 or 1, to the listener and then
 * dismisses. With no listener set, taps leave the popup open. Views are bound in onViewCreated.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class NavigateSelectPopup extends BasePopupWindow {

    /**
     * When null, neither choice does anything, not even close the popup.
     */
    private OnClickListener<String> mClickListener;
    @BindView(R.id.ll_amap_nav)
    LinearLayout mLlAmapNav;
    @BindView(R.id.ll_baidu_nav)
    LinearLayout mLlBaiduNav;

    public NavigateSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_navigate_select);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * Built with the library's animation helper as a translation that starts below the visible
     * area.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
    }

    /**
     * Translation toward the bottom edge, the reverse direction of the show animation.
     */
    @Override
    protected Animation onCreateDismissAnimation() {

        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toShow();
    }

    @OnClick({R.id.ll_amap_nav, R.id.ll_baidu_nav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Index 0 goes with the first label and index 1 with the second. The listener runs
            // before dismiss, so it sees the popup still showing.
            case R.id.ll_amap_nav:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "高德", 0);
                    dismiss();
                }
                break;
            case R.id.ll_baidu_nav:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "百度", 1);
                    dismiss();
                }
                break;
        }
    }
}
