/*
 * Collects a fault report into one shared FaultReportReq, mReq, which the input listeners fill and
 * bt_submit sends to the presenter. Typing or scanning a cabinet number stores it and asks the
 * presenter for cabinet info; a successful answer rebuilds the numbered door buttons in grgRoom.
 * The fault-type, detail and door choices fill the rest, and after each change checkData decides
 * whether submit is enabled. A picked image is uploaded first, so only its returned URL goes into
 * the request. Submission results open SubmitActivity with a success flag and message.
 */
package com.fentelor.cabinet.feature.mine.cs.fault;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.req.FaultReportReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.util.BitmapUtils;
import com.fentelor.cabinet.util.DensityUtils;
import com.fentelor.cabinet.util.ImageTools;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.GridRadioGroup;
import com.fentelor.cabinet.widget.ShowPhotoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：客服中心故障上报Fragment
 */
public class FaultReportFragment extends AppBaseFragment<FaultReportPresenter> implements FaultReportContract.View {
    @BindView(R.id.et_scan_no)
    EditText etScanNo;
    @BindView(R.id.rg_fault_type)
    RadioGroup rgFaultType;
    @BindView(R.id.ll_room_fault)
    LinearLayout llRoomFault;
    @BindView(R.id.rg_room_fault)
    RadioGroup rgRoomFault;
    @BindView(R.id.ll_cabinet_fault)
    LinearLayout llCabinetFault;
    @BindView(R.id.grg_room)
    GridRadioGroup grgRoom;
    @BindView(R.id.rg_cabinet_fault)
    RadioGroup rgCabinetFault;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_click_upload)
    TextView tvClickUpload;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    @BindView(R.id.view_grg_room_line)
    View viewGrgRoomLine;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Request code matched in onActivityResult for the image picker opened by selectFaultPicture.
     */
    private static final int REQUEST_IMAGE = 11;//去选择图片
    /**
     * With a limit of 1, one uploaded image hides the upload prompt, and a later upload replaces
     * the shown image instead of adding a second one.
     */
    private static final int MAX_PHOTO = 1;//最多可以选择的图片数
    /**
     * Never recreated, so choices persist until a listener or callback overwrites or nulls them;
     * faultType 0 marks a room fault and 1 a cabinet fault.
     */
    private FaultReportReq mReq = new FaultReportReq();//请求类要用到的参数
    private List<File> photoFile = new ArrayList<>();//已经选择的图片的file类型集合
    private File mCameraFile;


    public FaultReportFragment() {
    }

    public static FaultReportFragment newInstance() {
        FaultReportFragment fragment = new FaultReportFragment();
        return fragment;
    }

    /**
     * Same MineComponent wiring as the activity, with the module given this fragment; inject fills
     * mPresenter through FaultReportFragment_MembersInjector.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_report;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        // The door grid and its divider stay hidden until a cabinet lookup reports at least one
        // door.
        grgRoom.setVisibility(View.GONE);
        viewGrgRoomLine.setVisibility(View.GONE);

    }

    private void initListener() {
        etScanNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the field, stores the number, re-checks
                // the form and starts a new lookup; the door grid is rebuilt only when a lookup
                // succeeds.
                mReq.setCabinetNo(s.toString());
                checkData();
                mPresenter.getInfoByCabinetNo(s.toString());
            }
        });
        // Switching fault type resets the other branch: its radio group is cleared and the detail
        // type is set to null, so a detail from the other branch cannot be sent. faultType then
        // becomes 0 for a room fault or 1 for a cabinet fault.
        rgFaultType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_room_fault: {
                    llRoomFault.setVisibility(View.VISIBLE);
                    llCabinetFault.setVisibility(View.GONE);
                    // clearCheck calls that group's listener again with id -1, which matches no
                    // case there and only re-runs checkData.
                    rgCabinetFault.clearCheck();
                    mReq.setFaultDetailType(null);
                    mReq.setFaultType(0);
                    break;
                }
                case R.id.rb_cabinet_fault: {
                    llRoomFault.setVisibility(View.GONE);
                    llCabinetFault.setVisibility(View.VISIBLE);
                    grgRoom.clearCheck();
                    // A door applies only to room faults, so the chosen door is dropped when the
                    // cabinet branch is picked.
                    mReq.setDoorId(null);
                    rgRoomFault.clearCheck();
                    mReq.setFaultDetailType(null);
                    mReq.setFaultType(1);
                    break;
                }
            }
            checkData();
        });
        // Room details map to 1 and 2 and cabinet details below map to 3 and 4, so faultDetailType
        // alone shows which branch it came from.
        rgRoomFault.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_room_fault_01: {
                    mReq.setFaultDetailType(1);
                    break;
                }
                case R.id.rb_room_fault_02: {
                    mReq.setFaultDetailType(2);
                    break;
                }
            }
            checkData();
        });
        rgCabinetFault.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_cabinet_fault_01: {
                    mReq.setFaultDetailType(3);
                    break;
                }
                case R.id.rb_cabinet_fault_02: {
                    mReq.setFaultDetailType(4);
                    break;
                }
            }
            checkData();
        });
    }

    //添加选择仓门的按钮
    private void addBatteryModeRb(int i) {
        // Builds one door button labelled with i, with no radio mark and a selector background,
        // and appends it to grgRoom.
        RadioButton radioButton = new RadioButton(mContext);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioButton.setBackgroundResource(R.drawable.selector_rb_bg_radius4);
        radioButton.setButtonDrawable(null);
        radioButton.setPadding(0, DensityUtils.dp2px(mContext, 5), 0, DensityUtils.dp2px(mContext, 5));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextSize(20f);
        radioButton.setText(i + "");
        // The door is recorded on click rather than on a check change, so a button checked by code
        // without a click does not set doorId; i is the 1-based door number shown as the label.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReq.setDoorId(i);
                checkData();
            }
        });
        // Checked buttons get white text and unchecked ones dark gray.
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    radioButton.setTextColor(getResources().getColor(R.color.dark_gray));
                }
            }
        });
        radioButton.setLayoutParams(lp);
        grgRoom.addView(radioButton);
    }

    //跳转相机
    private void checkCameraPermission() {
        // selectFaultPicture is passed as the callback that PermissionUtils runs for its camera
        // and storage check.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }

    //选择故障
    private void selectFaultPicture() {
        // Opens a single-choice picker with camera and preview turned on; the chosen path comes
        // back to onActivityResult under REQUEST_IMAGE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true) //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_IMAGE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. For request code 14, the "qr_result" string is written
        // into etScanNo, which fires the TextWatcher and so stores the number and starts a cabinet
        // lookup.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 14) {
                String value = data.getStringExtra("qr_result");
                etScanNo.setText(value);
            } else if (requestCode == REQUEST_IMAGE) {
                //已经选中的图片的Path集合
                List<String> photoPath = data.getStringArrayListExtra("select_result");
                // Only the first path is used, which matches the single-choice picker; an empty or
                // missing list does nothing.
                if (photoPath != null && photoPath.size() > 0) {
                    File photoFile = new File(photoPath.get(0));
                    try {
                        Uri imgUri = Uri.fromFile(photoFile);
                        Bitmap bit = ImageTools.getBitmapFromUri(imgUri, getActivity());
                        // The picked image is decoded to a bitmap and passed to saveBitmapFile
                        // with its original path; the returned file is uploaded. An IOException is
                        // logged and reported to the user as a failed upload.
                        File file = BitmapUtils.saveBitmapFile(bit, photoPath.get(0));
                        mPresenter.uploadPic(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        uploadPicFailure(null);
                    }
                }
            }
        }
    }

    //删除上传的图片
    private void deletePhoto(int position) {
        // Removing the view and setting imgUrl to "" means the next submit carries an empty image
        // URL. The remaining views are renumbered so that each delete callback passes its current
        // index.
        mShowPhotoLayout.removeViewAt(position);
        mReq.setImgUrl("");
        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView photoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            photoView.setPosition(i);
        }
        // With MAX_PHOTO 1, deleting the only image leaves 0 views, and 0 < 1, so the upload
        // prompt shows again.
        if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
            tvClickUpload.setVisibility(View.GONE);
        } else {
            tvClickUpload.setVisibility(View.VISIBLE);
        }

    }

    //检查资料是否填写完整
    private void checkData() {
        // Requires a cabinet number, a fault type and a detail type, and a room fault (type 0)
        // also needs a door. For example, cabinet "A1" with a room fault and detail 1 keeps submit
        // disabled until a door button such as 3 sets doorId. The description and image are not
        // checked.
        if (mReq == null || TextUtils.isEmpty(mReq.getCabinetNo())
                || mReq.getFaultType() == null
                || mReq.getFaultDetailType() == null) {
            btSubmit.setEnabled(false);
            return;
        }
        if (mReq.getFaultType() == 0 && mReq.getDoorId() == null) {
            btSubmit.setEnabled(false);
            return;
        }
        btSubmit.setEnabled(true);
    }

    @OnClick({R.id.iv_scan, R.id.tv_click_upload, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan: {
                // The scanner starts from the camera permission callback.
                PermissionUtils.checkCameraPermission(mContext, () -> ScanActivity.actionStart(mContext, "", this, false));
                break;
            }
            case R.id.tv_click_upload: {
                checkCameraPermission();
                break;
            }
            case R.id.bt_submit: {
                // The emptiness test runs on the raw text and trimming happens afterwards. So a
                // description of only spaces is sent as an empty string, while an empty field
                // sends null.
                if (!TextUtils.isEmpty(etDescribe.getText())) {
                    mReq.setContent(etDescribe.getText().toString().trim());
                } else {
                    mReq.setContent(null);
                }
                // The request goes out as it stands, clickable only while checkData last left the
                // button enabled; the outcome arrives in feedbackSuccess or feedbackFailure.
                mPresenter.faultProblemFeedback(mReq);
                break;
            }
        }
    }

    /**
     * 获取机柜信息成功
     */
    @Override
    public void getInfoByCabinetNoSuccess(CabinetBean data) {
        // Old door buttons are removed first so a new cabinet does not append to the previous
        // list, and the door chosen at the previous cabinet is dropped. A null or zero door count
        // hides the grid.
        grgRoom.removeAllViews();
        mReq.setDoorId(null);
        checkData();
        if (data == null || data.getTotalCabinNum() == null || data.getTotalCabinNum() == 0) {
            grgRoom.setVisibility(View.GONE);
            viewGrgRoomLine.setVisibility(View.GONE);
            return;
        }
        //初始化门选择
        for (int i = 1; i <= data.getTotalCabinNum(); i++) {
            // Door buttons are numbered from 1, so a cabinet reporting 4 doors gets buttons 1 to
            // 4, and tapping the third one sets doorId to 3.
            addBatteryModeRb(i);
        }
        grgRoom.setVisibility(View.VISIBLE);
        viewGrgRoomLine.setVisibility(View.VISIBLE);
    }

    /**
     * 获取机柜信息失败
     */
    @Override
    public void getInfoByCabinetNoFailure(String msg) {
        // An empty message falls back to a fixed toast text. The previous door buttons are only
        // hidden here; the next successful lookup removes them.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未获取到机柜信息" : msg);
        mReq.setDoorId(null);
        checkData();
        grgRoom.setVisibility(View.GONE);
        viewGrgRoomLine.setVisibility(View.GONE);
    }


    /**
     * 图片上传成功
     */
    @Override
    public void uploadPicSuccess(String picUrl) {
        // The request carries the returned URL, not the local file.
        mReq.setImgUrl(picUrl);
        tvClickUpload.setVisibility(View.GONE);
        checkData();
        // The first upload creates the photo view at index 0, with a delete handler and a tap that
        // opens the picker again. With MAX_PHOTO 1, later uploads reload that same view.
        if (mShowPhotoLayout.getChildCount() == 0) {
            ShowPhotoView photoView = new ShowPhotoView(mContext);
            mShowPhotoLayout.addView(photoView);
            photoView.loadImage(picUrl, mShowPhotoLayout.getChildCount() - 1);
            photoView.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
                @Override
                public void onClick(int position) {
                    deletePhoto(position);
                }
            });
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkCameraPermission();
                }
            });
        } else {
            ShowPhotoView photoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(0);
            photoView.loadImage(picUrl, 0);
        }
    }

    /**
     * 图片上传失败
     */
    @Override
    public void uploadPicFailure(String msg) {
        // The prompt is hidden only when an image is already shown; otherwise its visibility is
        // left as it was.
        if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
            tvClickUpload.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(mContext, "图片上传失败，请重新上传");
        } else {
            ToastUtils.show(mContext, msg);
        }
    }

    /**
     * 上报成功
     */
    @Override
    public void feedbackSuccess() {
        // Both outcomes open SubmitActivity; the boolean tells it whether the report succeeded,
        // and the text is passed along with it.
        SubmitActivity.actionStart(mContext, true, "故障上报成功");
    }

    /**
     * 上报失败
     */
    @Override
    public void feedbackFailure(String msg) {
        SubmitActivity.actionStart(mContext, false, msg);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
