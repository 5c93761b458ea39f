/*
 * Shows a centered dialog with an address text field and three tappable labels. The text field is
 * set by the ButterKnife bind in onViewCreated, so setAddress and getAddress only work after that.
 * The left label closes the popup. The choose and right labels only report to the listener, with
 * codes 1 and 2, and leave closing to the caller.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * @function 编辑地址
 */
public class EditAddressPopup extends BasePopupWindow {

    /**
     * Optional; when null, the choose and confirm taps do nothing at all.
     */
    private OnClickListener<String> mClickListener;
    @BindView(R.id.et_address)
    EditText mEtAddress;

    public EditAddressPopup(Context context) {
        super(context);

        setContentView(R.layout.pop_edit_address);
        setPopupGravity(Gravity.CENTER);

        initView();
    }

    private void initView() {
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    public void setAddress(String address){
        mEtAddress.setText(address);
    }

    /**
     * Returns the field text with leading and trailing whitespace removed, so "  abc " gives "abc"
     * and a blank field gives an empty string.
     */
    public String getAddress(){
        return mEtAddress.getText().toString().trim();
    }

    @OnClick({R.id.tv_address_choose, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_choose:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "addressChoose", 1);
                }
                break;
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "confirm", 2);
                }
                break;
        }
    }

}
