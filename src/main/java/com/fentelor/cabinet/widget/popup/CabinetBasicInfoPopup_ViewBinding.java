/*
 * Connects CabinetBasicInfoPopup's fields to views in its layout by id, throwing for any missing
 * view. The scan icon, the upload prompt and the left and right buttons also get debounced click
 * listeners that all forward to the one onViewClicked, which switches on the view id. unbind nulls
 * every bound field and detaches those four listeners, and a second call throws.
 */
package com.fentelor.cabinet.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.widget.ShowPhotoView;

public class CabinetBasicInfoPopup_ViewBinding implements Unbinder {
    private CabinetBasicInfoPopup target;

    /**
     * References to the four clickable views, held only so unbind can remove their listeners.
     */
    private View mScanView;
    private View mUploadView;
    private View mLeftView;
    private View mRightView;

    public CabinetBasicInfoPopup_ViewBinding(CabinetBasicInfoPopup target, View source) {
        this.target = target;

        // Plain lookups: findRequiredViewAsType finds the view and casts it to the given class,
        // putting the field name in the message if either step fails.
        target.mTvMasterControl = Utils.findRequiredViewAsType(source, R.id.tv_master_control, "field 'mTvMasterControl'", TextView.class);
        target.mEtChangeThreshold = Utils.findRequiredViewAsType(source, R.id.et_change_threshold, "field 'mEtChangeThreshold'", EditText.class);
        target.mEtCabinetNo = Utils.findRequiredViewAsType(source, R.id.et_cabinet_no, "field 'mEtCabinetNo'", EditText.class);

        // For a view that is both a field and a click target, lookup and cast are separate steps,
        // so the same view can also receive the listener.
        View view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        mScanView = view;
        // Repeat clicks in quick succession are dropped before reaching onViewClicked, so one tap
        // reports scan once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The spinner and photo view get no listener here; CabinetBasicInfoPopup sets its own in
        // initView.
        target.mSpCabinetStatus = Utils.findRequiredViewAsType(source, R.id.sp_cabinet_status, "field 'mSpCabinetStatus'", Spinner.class);
        target.mSpvCabinetPic = Utils.findRequiredViewAsType(source, R.id.spv_cabinet_pic, "field 'mSpvCabinetPic'", ShowPhotoView.class);

        view = Utils.findRequiredView(source, R.id.tv_click_upload, "field 'mTvClickUpload' and method 'onViewClicked'");
        target.mTvClickUpload = Utils.castView(view, R.id.tv_click_upload, "field 'mTvClickUpload'", TextView.class);
        mUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        mLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        mRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CabinetBasicInfoPopup target = this.target;
        // target is cleared first, so a second unbind fails at this check rather than touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMasterControl = null;
        target.mEtChangeThreshold = null;
        target.mEtCabinetNo = null;
        target.mIvScan = null;
        target.mSpCabinetStatus = null;
        target.mSpvCabinetPic = null;
        target.mTvClickUpload = null;
        target.mTvLeft = null;
        target.mTvRight = null;

        // Each listener captures the popup, so detaching it drops that reference.
        mScanView.setOnClickListener(null);
        mScanView = null;
        mUploadView.setOnClickListener(null);
        mUploadView = null;
        mLeftView.setOnClickListener(null);
        mLeftView = null;
        mRightView.setOnClickListener(null);
        mRightView = null;
    }
}
