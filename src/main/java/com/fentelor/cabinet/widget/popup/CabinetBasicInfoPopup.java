/*
 * Edits one cabinet's basic info in a centered popup. setData fills the views from a CabinetBean
 * and keeps it, the status spinner and photo callbacks write back into that same bean, and getData
 * builds an UpdateCabinetInfoReq from the bean plus the typed threshold and cabinet number. Scan,
 * upload and confirm are not handled here but are reported to the OnClickListener with a tag and a
 * code, and the host returns results through setCabinetNo and setCabinetPic. Every method that
 * touches the bean needs setData to have run with a non-null bean first.
 */
package com.fentelor.cabinet.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.req.UpdateCabinetInfoReq;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.widget.ShowPhotoView;

import razerdp.basepopup.BasePopupWindow;

public class CabinetBasicInfoPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    /**
     * Shared mutable state: the spinner and photo handlers change this object in place, so their
     * edits also reach the caller's reference to the same bean.
     */
    private CabinetBean mCabinetBean;

    @BindView(R.id.tv_master_control)
    TextView mTvMasterControl;//主控编号
    @BindView(R.id.et_change_threshold)
    EditText mEtChangeThreshold;//变更阈值
    @BindView(R.id.et_cabinet_no)
    EditText mEtCabinetNo;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.sp_cabinet_status)
    Spinner mSpCabinetStatus;
    @BindView(R.id.spv_cabinet_pic)
    ShowPhotoView mSpvCabinetPic;
    @BindView(R.id.tv_click_upload)
    TextView mTvClickUpload;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    /**
     * Runs the one-argument constructor first, so views are bound and listeners set before setData
     * fills them.
     */
    public CabinetBasicInfoPopup(Context context, CabinetBean cabinetBean) {
        this(context);
        setData(cabinetBean);
    }

    public CabinetBasicInfoPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_cabinet_basic_info);
        setPopupGravity(Gravity.CENTER);
        // initView dereferences the bound views, so it relies on onViewCreated having bound them
        // by this point.
        initView();
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }


    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    private void initView() {
        mSpCabinetStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the status to null, 1 stores 1 and 2 stores 0; setData only
                // ever selects 1 or 2.
                switch (position) {
                    case 0:
                        mCabinetBean.setCabinetStatus(null);
                        break;
                    case 1:
                        mCabinetBean.setCabinetStatus(1);
                        break;
                    case 2:
                        mCabinetBean.setCabinetStatus(0);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Deleting the photo empties the bean's URL, so getData then sends an empty image, and the
        // popup swaps back to the upload prompt.
        mSpvCabinetPic.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
            @Override
            public void onClick(int position) {
                mCabinetBean.setImgUrl("");
                mSpvCabinetPic.setVisibility(View.GONE);
                mTvClickUpload.setVisibility(View.VISIBLE);
            }
        });
        mSpvCabinetPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // Uses the same tag and code as the upload prompt, so a tap on a shown photo
                    // is reported as an upload request.
                    mClickListener.onClick(view, "photoUpload", 2);
                }
            }
        });
    }

    public void setData(CabinetBean cabinetBean) {
        // A null bean leaves the views and the stored bean unchanged.
        if (cabinetBean == null) return;
        mCabinetBean = cabinetBean;
        mTvMasterControl.setText(cabinetBean.getSnId());
        mEtChangeThreshold.setText("" + cabinetBean.getThreshold());
        mEtCabinetNo.setText(cabinetBean.getCabinetNo());
        // Status 1 selects position 1; any other value, null included, selects position 2, which
        // the spinner handler stores as 0.
        mSpCabinetStatus.setSelection(Integer.valueOf(1).equals(cabinetBean.getCabinetStatus()) ? 1 : 2);

        // With a URL, the photo view shows it and the upload prompt hides; without one, the
        // reverse.
        if (!TextUtils.isEmpty(cabinetBean.getImgUrl())) {
            mTvClickUpload.setVisibility(View.GONE);
            mSpvCabinetPic.setVisibility(View.VISIBLE);
            mSpvCabinetPic.loadImage(cabinetBean.getImgUrl(), 0);
        } else {
            mTvClickUpload.setVisibility(View.VISIBLE);
            mSpvCabinetPic.setVisibility(View.GONE);
        }

    }

    /**
     * Empty threshold text becomes 0. Otherwise the trimmed text is parsed, and text that isn't an
     * integer throws NumberFormatException. The cabinet number is the typed or scanned one. setData
     * must have run first.
     */
    public UpdateCabinetInfoReq getData() {
        // Status and image URL come from the bean, so they reflect the spinner and photo edits;
        // id, address and coordinates pass through unchanged from setData.
        UpdateCabinetInfoReq req = new UpdateCabinetInfoReq(
                mCabinetBean.getId(),
                TextUtils.isEmpty(mEtChangeThreshold.getText().toString()) ? 0 : Integer.valueOf(mEtChangeThreshold.getText().toString().trim()),
                mCabinetBean.getCabinetStatus(),
                mCabinetBean.getImgUrl(),
                mCabinetBean.getAddress(),
                mCabinetBean.getLatitude(),
                mCabinetBean.getLongitude());
        req.setCabinetNo(mEtCabinetNo.getText().toString().trim());
        return req;
    }

    /**
     * Lets the host put a scanned number into the field; getData reads it back from there.
     */
    public void setCabinetNo(String cabinetNo) {
        mEtCabinetNo.setText(cabinetNo);
    }


    @OnClick({R.id.iv_scan, R.id.tv_click_upload,R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Stays open: the scanned number comes back into this popup.
                if (mClickListener != null) {
                    mClickListener.onClick(view, "scan", 1);
                }
                break;
            case R.id.tv_click_upload:
                if (mClickListener != null)
                    mClickListener.onClick(view, "photoUpload", 2);
                break;
            case R.id.tv_left:
                dismiss();
                break;
            // Confirm does not dismiss; of these buttons, only tv_left closes the popup.
            case R.id.tv_right:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "confirm", 3);
                }
                break;
        }
    }

    /**
     * An empty or null URL is still stored in the bean but leaves the views unchanged.
     */
    public void setCabinetPic(String url) {
        mCabinetBean.setImgUrl(url);
        //显示图片
        if (!TextUtils.isEmpty(url)) {
            mSpvCabinetPic.loadImage(url, 0);
            mTvClickUpload.setVisibility(View.GONE);
            mSpvCabinetPic.setVisibility(View.VISIBLE);
        }
    }
}
