/*
 * Shows one site's details in a popup anchored to the bottom of the screen and turns taps on its
 * four action views into listener calls. A caller builds it, sets a listener and passes a SiteBean
 * to setData, which writes formatted text into views bound in onViewCreated, so the content view
 * must be bound before setData is called. Each action tap reports a label and an index from 0 to 3
 * to the listener and then closes the popup, which slides in and out along the bottom edge.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.text.DecimalFormat;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SiteInfoPopup extends BasePopupWindow {

    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_site_no)
    TextView tvSiteNo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_length)
    TextView tvBusinessLength;
    @BindView(R.id.tv_replaceable_num)
    TextView tvReplaceableNum;

    private SiteBean mBean;

    private OnClickListener<String> mClickListener;

    /**
     * Two fixed decimals, so a distance of 1530 shows as 1.53 and 2000 as 2.00.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public SiteInfoPopup(Context context) {
        super(context);

        // Layout and bottom gravity are fixed here; the text is filled in later by setData.
        setContentView(R.layout.pop_site_info);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Fills the @BindView fields from the inflated layout; setData and onViewClicked both read
        // those fields.
        ButterKnife.bind(this, contentView);
    }

    public void setData(SiteBean bean) {
        // A null bean is ignored, so the views keep whatever they showed before.
        if (bean != null) {
            this.mBean = bean;
            tvSiteName.setText(bean.getSiteName());
            tvSiteNo.setText(bean.getSiteNo());
            // With an integral distance in metres, dividing by 1000 is above zero from 1000 up:
            // 1530 gives 1 and prints 1.53 with the kilometre suffix, while 800 gives 0 and prints
            // 800 with the metre suffix.
            tvDistance.setText("距您" + (bean.getDistance() / 1000 > 0 ? (df.format(bean.getDistance() / 1000d) + "公里") : (bean.getDistance() + "米")));
            tvAddress.setText(bean.getAddress());
            // Only status 0 counts as open; any other value shows the resting text and the view is
            // disabled on the next line.
            tvBusinessStatus.setText(bean.getSiteStatus() == 0 ? "运营中" : "休息中");
            tvBusinessStatus.setEnabled(bean.getSiteStatus() == 0);
            // Each time is cut to its first five characters when longer, so 08:30:00 and 22:00:00
            // become 08:30-22:00; shorter, empty or null values pass through as they are.
            tvBusinessLength.setText((!TextUtils.isEmpty(bean.getOpenTime()) && bean.getOpenTime().length() > 5 ? bean.getOpenTime().substring(0, 5) : bean.getOpenTime())
                    + "-" +
                    (!TextUtils.isEmpty(bean.getCloseTime()) && bean.getCloseTime().length() > 5 ? bean.getCloseTime().substring(0, 5) : bean.getCloseTime()));
            // A null or zero count shows the not-available text, so the null test must come before
            // comparing with 0; any other count is appended, e.g. 3 gives 可换：3.
            tvReplaceableNum.setText(bean.getReplaceableNum() == null || bean.getReplaceableNum() == 0 ? "不可换" : ("可换：" + bean.getReplaceableNum()));
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @OnClick({R.id.iv_search_up, R.id.tv_navigation, R.id.tv_report_fault, R.id.tv_scan})
    public void onViewClicked(View view) {
        // The label and index passed to the listener tell the caller which action was tapped; with
        // no listener set, a tap neither reports nor dismisses.
        switch (view.getId()) {
            case R.id.iv_search_up:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "详情", 0);
                    dismiss();
                }
                break;
            case R.id.tv_navigation:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "导航", 1);
                    dismiss();
                }
                break;
            case R.id.tv_scan:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "扫码", 2);
                    dismiss();
                }
                break;
            case R.id.tv_report_fault:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "报障", 3);
                    dismiss();
                }
                break;
        }
    }
}
