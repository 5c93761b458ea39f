/*
 * Bottom sheet with a fault toggle row, a battery-binding row and a cancel row. mIsEnable decides
 * which of two actions the fault row reports: index 0 while true, index 1 while false. setIsEnable
 * keeps the row's text in step with that flag. Action taps notify the listener and dismiss, while
 * cancel only dismisses. Views are bound in onViewCreated, so setIsEnable needs the content to be
 * created first.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class OtherOperatorSelectPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    /**
     * Starts true, so until setIsEnable is called a fault tap reports index 0 with the first
     * label.
     */
    private boolean mIsEnable = true;
    @BindView(R.id.tv_set_fault)
    TextView mTvSetFault;

    public OtherOperatorSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_other_operator_select);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return
                AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toShow();
    }

    @OnClick({R.id.tv_set_fault, R.id.tv_bind_battery, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_fault:
                if (mClickListener != null) {
                    // Example: after setIsEnable(false) the row shows the second label, and a tap
                    // sends index 1 with that same text.
                    if (mIsEnable) {
                        mClickListener.onClick(view, "设置故障", 0);
                    } else {
                        mClickListener.onClick(view, "解除故障", 1);
                    }
                    dismiss();
                }
                break;
            case R.id.tv_bind_battery:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "绑定电池", 2);
                    dismiss();
                }
                break;
            // Cancel closes whether or not a listener is set.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Updates the flag and the visible label together so they cannot disagree; mTvSetFault must
     * already be bound.
     */
    public void setIsEnable(boolean isEnable) {
        mIsEnable = isEnable;
        mTvSetFault.setText(isEnable ? "设置故障" : "解除故障");
    }
}
