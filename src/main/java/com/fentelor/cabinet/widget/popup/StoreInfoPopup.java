/*
 * Shows one store's details in a popup anchored to the bottom of the screen and turns taps on
 * three action views into listener calls. A caller builds it, sets a listener and passes a
 * StoreBean to setData, which formats distance, hours, open state and two capability flags into
 * views bound in onViewCreated. Each action tap reports a label and an index from 0 to 2 to the
 * listener and then closes the popup, which slides in and out along the bottom edge.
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
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.listener.OnClickListener;

import java.text.DecimalFormat;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class StoreInfoPopup extends BasePopupWindow {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_no)
    TextView tvStoreNo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_length)
    TextView tvBusinessLength;
    @BindView(R.id.tv_store_status_01)
    TextView tvStoreStatus01;
    @BindView(R.id.tv_store_status_02)
    TextView tvStoreStatus02;

    private StoreBean mBean;

    private OnClickListener<String> mClickListener;

    /**
     * Two fixed decimals, so 2450 metres shows as 2.45 kilometres.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public StoreInfoPopup(Context context) {
        super(context);

        setContentView(R.layout.pop_store_info);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        // setData and onViewClicked both read the fields bound here, so binding must happen before
        // either is used.
        ButterKnife.bind(this, contentView);
    }

    public void setData(StoreBean bean) {
        // A null bean leaves the views as they were.
        if (bean != null) {
            this.mBean = bean;
            tvStoreName.setText(bean.getName());
            // With an integral distance in metres, values from 1000 up print in kilometres (1200
            // gives 1.20) and smaller ones in metres (950 gives 950).
            tvDistance.setText("距您" + (bean.getDistance() / 1000 > 0 ? (df.format(bean.getDistance() / 1000d) + "公里") : (bean.getDistance() + "米")));
            tvAddress.setText(bean.getAddress());
            // Only store status 0 counts as open; any other value shows the resting text and
            // disables the view.
            tvBusinessStatus.setText(bean.getStoreStatus() == 0 ? "运营中" : "休息中");
            tvBusinessStatus.setEnabled(bean.getStoreStatus() == 0);
            // Times longer than five characters keep only their first five, e.g. 09:00:00 becomes
            // 09:00; empty or null values are used unchanged.
            tvBusinessLength.setText((!TextUtils.isEmpty(bean.getOpenTime()) && bean.getOpenTime().length() > 5 ? bean.getOpenTime().substring(0, 5) : bean.getOpenTime())
                    + "-" +
                    (!TextUtils.isEmpty(bean.getCloseTime()) && bean.getCloseTime().length() > 5 ? bean.getCloseTime().substring(0, 5) : bean.getCloseTime()));
            // For both flags, only the value 1 means the capability is available; 0 or any other
            // value shows the negative text and disables that view.
            tvStoreStatus01.setText(bean.getRepairStatus() == 1 ? "可维修" : "不可维修");
            tvStoreStatus01.setEnabled(bean.getRepairStatus() == 1);
            tvStoreStatus02.setText(bean.getSellMopedStatus() == 1 ? "可提车" : "不可提车");
            tvStoreStatus02.setEnabled(bean.getSellMopedStatus() == 1);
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

    @OnClick({R.id.iv_search_up, R.id.tv_navigation, R.id.tv_contact})
    public void onViewClicked(View view) {
        // Detail, navigation and contact report indices 0, 1 and 2; with no listener a tap neither
        // reports nor dismisses.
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
            case R.id.tv_contact:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "联系", 2);
                    dismiss();
                }
                break;
        }
    }
}
