/*
 * Runs the real-name verification screen in two modes chosen by a radio group. The ID-card form
 * needs a name, a number and three uploaded photos (front, back, selfie); the passport-style form
 * needs a document type, a number and one photo. Tapping a photo slot records the slot in
 * mPhotoType, checks permission and opens the image selector, whose result is re-saved and handed
 * to the presenter for upload. uploadPicSuccess and uploadPicFailure then store the returned path
 * for that slot and recompute which submit buttons are enabled. Submitting hands the collected
 * values to the presenter, and its outcome opens the submit result screen.
 */
package com.fentelor.cabinet.feature.mine.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.user.bean.IdCardReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.util.BitmapUtils;
import com.fentelor.cabinet.util.ImageTools;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.RoundImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 功能：实名认证页面
 */
public class NameAuthActivity extends AppBaseActivity<NameAuthPresenter> implements NameAuthContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_auth_type)
    RadioGroup rgAuthType;
    @BindView(R.id.rb_id_card)
    RadioButton rbIdCard;
    @BindView(R.id.rb_passport)
    RadioButton rbPassport;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.riv_right_side)
    RoundImageView rivRightSide;
    @BindView(R.id.riv_reverse_side)
    RoundImageView rivReverseSide;
    @BindView(R.id.riv_selfie)
    RoundImageView rivSelfie;
    @BindView(R.id.delete_right_side)
    ImageView ivDeleteRightSide;
    @BindView(R.id.delete_reverse_side)
    ImageView ivDeleteReverseSide;
    @BindView(R.id.delete_selfie)
    ImageView ivDeleteSelfie;
    @BindView(R.id.bt_id_card_auth)
    Button btIdCardAuth;
    @BindView(R.id.ll_other_certification)
    ViewGroup groupPassport;
    @BindView(R.id.ll_id_card_certification)
    ViewGroup groupIdCard;
    @BindView(R.id.sp_certificate_type)
    Spinner mSpCertificateType;          //证件类型 选择
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;        //证件号码
    @BindView(R.id.iv_photo_upload)
    ImageView ivPassport;                //拍照上传
    @BindView(R.id.bt_passport_auth)
    Button btPassportAuth;               //验证
    @BindView(R.id.tv_photo_upload)      //照片上传
    TextView tvPhotoUpload;

    /**
     * Paths returned by successful uploads of the ID card front, back and selfie. An empty or null
     * value means that slot has no photo and keeps the ID-card button disabled.
     */
    private String mIdCardUrlA;
    private String mIdCardUrlB;
    private String mManPicUrl;

    /**
     * mType is the label picked from the document_type spinner. mName and mIdCard copy the edit
     * texts after every change.
     */
    private String mType;
    private String mName;
    private String mIdCard;

    /**
     * These two, together with mType, must all be non-empty for the passport button to be enabled.
     */
    private String mCertificateNumber;
    private String passportPicUrl;

    /**
     * Request code passed to the image selector and matched in onActivityResult to recognise its
     * result.
     */
    private static final int REQUEST_IMAGE = 10;

    private File mCameraFile;

    /**
     * Set before each photo request and read again when the upload result arrives, so the returned
     * path lands in the right slot. It is not reset afterwards.
     */
    private int mPhotoType;     // 当前上传图片类型：1.正面照;  2.反面;  3.人像;  4.护照

    /**
     * The context must be an Activity, since it is cast to one before this screen is started.
     */
    public static void actionStart(Context context) {
        ((Activity) context).startActivity(new Intent(context, NameAuthActivity.class));
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the mine feature's Dagger component from the app-wide component and a module
        // holding this view, then injects the presenter field.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initImageView();
        initListener();
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .statusBarDarkFont(false)
                .init();
    }

    private void initView() {
        // No photo has been uploaded yet, so the delete icons start hidden. uploadPicSuccess shows
        // each icon once its slot is filled.
        ivDeleteRightSide.setVisibility(View.GONE);
        ivDeleteReverseSide.setVisibility(View.GONE);
        ivDeleteSelfie.setVisibility(View.GONE);
    }

    private void initListener() {
        rgAuthType.setOnCheckedChangeListener(this);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both ID-card text fields copy their text into a field and recheck the button, so
                // its enabled state follows every keystroke.
                mName = editable.toString();
                checkIdCardAuth();
            }
        });

        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mIdCard = editable.toString();
                checkIdCardAuth();
            }
        });


        //证件类型   Spinner
        mSpCertificateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is used as an index into the document_type array, and the
                // entry found there becomes mType.
                String[] sampleArray = getResources().getStringArray(R.array.document_type);
                mType = sampleArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etCertificateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mCertificateNumber = editable.toString();

                //验证
                if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mCertificateNumber) && !TextUtils.isEmpty(passportPicUrl)) {
                    btPassportAuth.setEnabled(true);
                } else {
                    btPassportAuth.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked tab gets 20sp bold text and the other gets 18sp normal text. The matching
        // form group is shown and the other hidden, and the photo upload hint is visible only in
        // passport mode.
        switch (checkedId) {
            case R.id.rb_id_card:
                rbIdCard.setTextSize(20);
                rbIdCard.setTypeface(Typeface.DEFAULT_BOLD);

                rbPassport.setTextSize(18);
                rbPassport.setTypeface(Typeface.DEFAULT);

                groupIdCard.setWillNotDraw(true);
                groupIdCard.setVisibility(View.VISIBLE);
                tvPhotoUpload.setVisibility(View.GONE);
                groupPassport.setWillNotDraw(false);
                groupPassport.setVisibility(View.GONE);
                break;

            case R.id.rb_passport:
                rbIdCard.setTextSize(18);
                rbIdCard.setTypeface(Typeface.DEFAULT);

                rbPassport.setTextSize(20);
                rbPassport.setTypeface(Typeface.DEFAULT_BOLD);

                groupIdCard.setWillNotDraw(false);
                groupIdCard.setVisibility(View.GONE);
                tvPhotoUpload.setVisibility(View.VISIBLE);
                groupPassport.setWillNotDraw(true);
                groupPassport.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 检查身份证是否可以点击
     */
    private void checkIdCardAuth() {
        // Enables ID-card submit only when all five values are non-empty. TextUtils.isEmpty treats
        // null and "" alike, so both fields never set and fields cleared by a delete keep the
        // button disabled.
        if (!TextUtils.isEmpty(mName)
                && !TextUtils.isEmpty(mIdCard)
                && !TextUtils.isEmpty(mIdCardUrlA)
                && !TextUtils.isEmpty(mIdCardUrlB)
                && !TextUtils.isEmpty(mManPicUrl)) {
            btIdCardAuth.setEnabled(true);
        } else {
            btIdCardAuth.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_customer_service,
            R.id.riv_right_side, R.id.riv_reverse_side, R.id.riv_selfie,
            R.id.delete_right_side, R.id.delete_reverse_side, R.id.delete_selfie,
            R.id.bt_id_card_auth, R.id.iv_photo_upload, R.id.bt_passport_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_customer_service:
                CustomerServiceActivity.actionStart(mContext);
                break;

            // 拍照图片 上传
            case R.id.riv_right_side:
                // The slot number is stored before the permission check because the upload result,
                // which arrives later, is routed by it.
                mPhotoType = 1;
                checkCameraPermission();
                break;

            case R.id.riv_reverse_side:
                mPhotoType = 2;
                checkCameraPermission();
                break;

            case R.id.riv_selfie:
                mPhotoType = 3;
                checkCameraPermission();
                break;

            //删除已经上传图片
            case R.id.delete_right_side:
                // Clearing the path to an empty string removes the photo from the next submit
                // check as well as from the view.
                mIdCardUrlA = "";
                rivRightSide.setImageBitmap(null);
                ivDeleteRightSide.setVisibility(View.GONE);

                //检查 认证按钮是否可以点击
                checkIdCardAuth();
                break;

            case R.id.delete_reverse_side:
                mIdCardUrlB = "";
                rivReverseSide.setImageBitmap(null);
                ivDeleteReverseSide.setVisibility(View.GONE);

                //检查 认证按钮是否可以点击
                checkIdCardAuth();
                break;

            case R.id.delete_selfie:
                mManPicUrl = "";
                rivSelfie.setImageBitmap(null);
                ivDeleteSelfie.setVisibility(View.GONE);

                //检查 认证按钮是否可以点击
                checkIdCardAuth();
                break;

            case R.id.bt_id_card_auth:              // 身份证 提交
                // The request is built from the current fields. This button is enabled only while
                // checkIdCardAuth finds all five values set.
                IdCardReq req = new IdCardReq();
                req.setIdNo(mIdCard);
                req.setName(mName);
                req.setIdCardUrlA(mIdCardUrlA);     //正面照
                req.setIdCardUrlB(mIdCardUrlB);     //反面照
                req.setManPicUrl(mManPicUrl);       //自拍照
                mPresenter.idCardAuthentication(req);
                break;

            case R.id.iv_photo_upload:      // 护照 拍照
                mPhotoType = 4;
                checkCameraPermission();
                break;

            case R.id.bt_passport_auth:     //护照 验证
                mPresenter.passportValidate(passportPicUrl);
                break;
        }
    }

    private void checkCameraPermission() {
        // selectPassportPicture is handed over as the callback, and it serves all four photo
        // slots, not only the passport.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectPassportPicture);
    }

    private void selectPassportPicture() {
        // Single selection is set, and onActivityResult uses only the first returned path.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_IMAGE); // 打开相册
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than RESULT_OK is ignored, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images.size() > 0) {
                    // The selector returns file paths under the "select_result" extra. An empty
                    // list uploads nothing.
                    File file = new File(images.get(0));

                    try {
                        // The picture is decoded and saved again before upload; on IOException
                        // nothing is uploaded and the upload failure message is shown.
                        Bitmap bitmap = ImageTools.getBitmapFromUri(Uri.fromFile(file), this);

                        //获取图片地址
                        File compressedFile = BitmapUtils.saveBitmapFile(bitmap, images.get(0));    //保存
                        //upload data
                        mPresenter.uploadPic(compressedFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        uploadPicFailure(null);
                    }
                }
            } else if (requestCode == 3) {
                String path = mCameraFile.getAbsolutePath();

                if (TextUtils.isEmpty(path)) {
                    Glide.with(mContext).load(path).into(ivPassport);
                }
            }
        }
    }

    @Override
    public void authenticationSuccess() {
        // On success the result screen opens in its success state with a fixed message; on failure
        // it shows the message passed in.
        SubmitActivity.actionStart(this, true, "您已通过实名认证！");
    }

    @Override
    public void authenticationFailure(String msg) {
        SubmitActivity.actionStart(this, false, msg);
    }

    @Override
    public void uploadPicSuccess(String path) {
        // The path goes to the slot chosen by mPhotoType at click time. For slots 1 to 3, the
        // delete icon appears and the ID-card button is rechecked before Glide loads the preview.
        // Glide shows a placeholder while loading and an error drawable if loading fails.
        switch (mPhotoType) {
            //正面照
            case 1:
                mIdCardUrlA = path; //存储图片地址，提交时使用

                //显示图片  可删除
                ivDeleteRightSide.setVisibility(View.VISIBLE);

                //检查身份证按钮
                checkIdCardAuth();

                Glide.with(mContext)
                        .load(path)
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(rivRightSide);
                break;

            case 2:
                mIdCardUrlB = path; //存储图片地址，提交时使用

                //显示图片  可删除
                ivDeleteReverseSide.setVisibility(View.VISIBLE);

                //检查身份证按钮
                checkIdCardAuth();

                Glide.with(mContext)
                        .load(path)
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(rivReverseSide);
                break;

            case 3:
                mManPicUrl = path; //存储图片地址，提交时使用

                //显示图片  可删除
                ivDeleteSelfie.setVisibility(View.VISIBLE);

                //检查身份证按钮
                checkIdCardAuth();

                Glide.with(mContext)
                        .load(path)
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(rivSelfie);
                break;

            //护照
            case 4:
                // The passport path is stored first so the enable check below sees it. The upload
                // hint is hidden once a photo exists.
                passportPicUrl = path;
                //隐藏"照片上传"
                tvPhotoUpload.setVisibility(View.GONE);

                Glide.with(mContext)
                        .load(passportPicUrl)
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(ivPassport);

                //检查按钮是否可以点击
                if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mCertificateNumber) && !TextUtils.isEmpty(passportPicUrl)) {
                    btPassportAuth.setEnabled(true);
                } else {
                    btPassportAuth.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public void uploadPicFailure(String message) {
        //检查 验证按钮是否可以点击
        if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mCertificateNumber) && !TextUtils.isEmpty(passportPicUrl)) {
            // This method leaves passportPicUrl unchanged, so the recheck keeps the passport
            // button in line with its three fields. The ID-card button is not rechecked here
            // because none of its values change.
            btPassportAuth.setEnabled(true);
        } else {
            btPassportAuth.setEnabled(false);
        }

        // An empty or null message, as passed when decoding fails in onActivityResult, shows the
        // default retry text instead.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(mContext, "图片上传失败，请重新上传");
        } else {
            ToastUtils.show(mContext, message);
        }
    }

    private void initImageView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_auth;
    }
}
