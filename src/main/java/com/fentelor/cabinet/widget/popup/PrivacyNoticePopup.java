/*
 * Centered privacy notice that closes only through its own buttons: outside taps are disabled and
 * back presses are declined. After binding, the protocol text is passed to TextAndEditUtils to
 * color parts of it and make them clickable, each opening a web page in H5Activity. Agree and
 * close both notify the listener, with codes 1 and 2 and an empty string, and then always dismiss.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.TextAndEditUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @function 隐私声明
 */
public class PrivacyNoticePopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    @BindView(R.id.tv_charge_protocol)
    TextView mTvChargeProtocol;

    public PrivacyNoticePopup(Context context) {
        super(context);

        setContentView(R.layout.pop_privacy_notice);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        // Must follow the bind call above, because initView reads the bound text view.
        initView();
    }

    private void initView() {
        String s = mTvChargeProtocol.getText().toString().trim();
        TextAndEditUtils.RequestBean all = new TextAndEditUtils.RequestBean(s, 0, 6, 7, 13, mTvChargeProtocol);
        TextAndEditUtils.textColorChange(getContext(), all, new TextAndEditUtils.ClickText() {
            @Override
            public void onClickColorText(View v, int id) {
                // Id 1 opens one page and any other id opens the second, so an unexpected id still
                // lands on a page.
                if (id == 1) {
                    H5Activity.actionStart(PrivacyNoticePopup.this.getContext(), "https://admin.portal.example/agreement");
                } else {
                    H5Activity.actionStart(PrivacyNoticePopup.this.getContext(), "https://admin.portal.example/intimity");
                }
            }
        });
    }

    @OnClick({R.id.tv_close, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener hears the choice before dismiss. With no listener set, both buttons
            // still close the popup.
            case R.id.tv_agree:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "", 1);
                }
                dismiss();
                break;
            case R.id.tv_close:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "", 2);
                }
                dismiss();
                break;
        }
    }
}
