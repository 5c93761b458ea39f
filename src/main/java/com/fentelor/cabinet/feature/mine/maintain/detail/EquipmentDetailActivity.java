/*
 * Shows one cabinet's details and lets a maintainer edit the cabinet or send device commands to
 * it. actionStart passes the cabinet number and three counts as extras. The rest of the data
 * arrives through the presenter, and setData keeps it in mBean; most actions do nothing until
 * mBean is set. Edits happen in popups and dialogs whose confirm buttons call presenter methods,
 * and the success callbacks for updates and commands close the matching popup or dialog if it is
 * still showing, then show a toast. Picked photos and map points come back through
 * onActivityResult: a photo is uploaded and its URL is handed to the basic-info popup, and a map
 * point is handed to the address popup.
 */
package com.fentelor.cabinet.feature.mine.maintain.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.req.ControlOrderReq;
import com.fentelor.cabinet.data.req.UpdateCabinetInfoReq;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.search.MapPointSelectActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.maintain.room.RoomDetailActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.util.BitmapUtils;
import com.fentelor.cabinet.util.ImageTools;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.util.qrcode.EncodingUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.popup.CabinetBasicInfoPopup;
import com.fentelor.cabinet.widget.popup.EditAddressPopup;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class EquipmentDetailActivity extends AppBaseActivity<EquipmentDetailPresenter> implements EquipmentDetailContract.View {

    /**
     * Request code for the image picker. 0x000c is 12, so it never collides with the literal codes
     * 14 and 8 that onActivityResult also handles.
     */
    private static final int REQUEST_IMAGE = 0x000c;
    /**
     * Extra keys that actionStart writes and onInitActivity reads back. The two methods must use
     * the same keys, or the values fall back to null or 0.
     */
    private static final String CABINET_NO = "cabinet_no";
    private static final String USABLE_BATTERY_NUM = "usable_battery_num";
    private static final String BATTERY_NUM = "battery_num";
    private static final String TOTAL_CABIN_NUM = "total_cabin_num";
    @BindView(R.id.tv_cabinet_no)
    TextView mTvCabinetNo;
    @BindView(R.id.iv_cabinet_no_qrcode)
    ImageView mIvCabinetNoQrcode;
    @BindView(R.id.iv_master_control_qrcode)
    ImageView mIvMasterControlQrcode;
    @BindView(R.id.tv_change_value)
    TextView mTvChangeValue;
    @BindView(R.id.tv_usable_num)
    TextView mTvUsableNum;
    @BindView(R.id.tv_battery_num)
    TextView mTvBatteryNum;
    @BindView(R.id.tv_room_num)
    TextView mTvRoomNum;
    @BindView(R.id.tv_online_state)
    TextView mTvOnlineState;
    @BindView(R.id.tv_cabinet_name)
    TextView mTvCabinetName;
    @BindView(R.id.tv_cabinet_address)
    TextView mTvCabinetAddress;
    @BindView(R.id.tv_master_control)
    TextView mTvMasterControl;
    @BindView(R.id.tv_gsm_signal_strength)
    TextView mTvGsmSignalStrength;
    @BindView(R.id.tv_cabinet_state)
    TextView mTvCabinetState;
    @BindView(R.id.tv_cabinet_total_vol)
    TextView mTvCabinetTotalVol;
    @BindView(R.id.tv_cabinet_total_current)
    TextView mTvCabinetTotalCurrent;
    @BindView(R.id.tv_cabinet_temp)
    TextView mTvCabinetTemp;
    @BindView(R.id.tv_electric_meter_num)
    TextView mTvElectricMeterNum;
    @BindView(R.id.tv_smoke_alarm)
    TextView mTvSmokeAlarm;
    @BindView(R.id.tv_flood_alarm)
    TextView mTvFloodAlarm;
    @BindView(R.id.tv_maintain_door_status)
    TextView mTvMaintainDoorStatus;
    /**
     * Starts as the number from the intent. updateCabinetSuccess replaces it with the number sent
     * from the basic-info popup, and every detail reload asks for this value.
     */
    private String mCabinetNo;
    /**
     * These three counts come only from the intent, default to 0 when missing, and are shown as
     * they are. Reloading the details never changes them.
     */
    private Integer mUsableBatteryNum;
    private Integer mBatteryNum;
    private Integer mTotalCabinNum;
    /**
     * The bean's snId. The second QR code encodes it, and the volume, power and restart requests
     * are addressed to the same id read from mBean.
     */
    private String mMasterControl;
    /**
     * Null until the first successful load. The address, navigation, room-detail and command
     * actions all read it, so most of them return early or skip while it is null.
     */
    private CabinetBean mBean;
    /**
     * Built once in initData from the intent's cabinet number. The master-control bitmap below is
     * built only in setData, so it stays null until the details load.
     */
    private Bitmap mCabinetNoQrcode;
    private Bitmap mMasterControlQrcode;
    /**
     * The location stored in preferences: the navigation start point.
     */
    private Double mLatitude;
    /**
     * Paired with mLatitude; both are parsed from preference strings in initData.
     */
    private Double mLongitude;
    /**
     * The point picked on the map (request code 8) for the address being edited; null until one is
     * picked, and then the cabinet keeps its coordinates.
     */
    private LatLng mPickedLatLng;
    private LatLng mStartLatLng;
    /**
     * Set only when the navigation button is pressed, from mBean's coordinates, just before the
     * navigation popup opens. The navigation listener reads it.
     */
    private LatLng mEndLatLng;
    /**
     * A new instance on each open of the basic-info editor. onActivityResult, uploadPicSuccess and
     * updateCabinetSuccess all use the latest one.
     */
    private CabinetBasicInfoPopup mBasicInfoPop;
    private BaseDialog mQrcodeDialog;
    private EditAddressPopup mEditAddressPopup;
    private BaseDialog mVolumeDialog;
    private BaseDialog mChargingTotalPowerDialog;
    private BaseDialog mChargePowerDialog;
    /**
     * Unlike the other dialogs, this one is created once and reused. showRestartCabinetDialog only
     * resets its texts and listeners on later calls.
     */
    private BaseDialog mRestartCabinetDialog;
    private NavigateSelectPopup mNavigateSelectPopup;
    /**
     * Starts empty. The navigation button sets it to the cabinet address; it is also passed as the
     * initial name when the map picker opens from the address popup.
     */
    private String mEndAddressName = "";

    /**
     * The context must be an Activity, because it is cast before startActivity. Any other context
     * type throws a ClassCastException.
     */
    public static void actionStart(Context context, String cabinetNo, Integer usableBatteryNum, Integer batteryNum, Integer totalCabinNum) {
        Intent intent = new Intent(context, EquipmentDetailActivity.class);
        intent.putExtra(CABINET_NO, cabinetNo);
        intent.putExtra(USABLE_BATTERY_NUM, usableBatteryNum);
        intent.putExtra(BATTERY_NUM, batteryNum);
        intent.putExtra(TOTAL_CABIN_NUM, totalCabinNum);
        ((Activity) context).startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled scan, image pick or map pick changes
        // nothing.
        if (resultCode == RESULT_OK) {
            // Writes the "qr_result" string into the open basic-info popup as the cabinet number.
            // mBasicInfoPop is set only after that popup has been opened once.
            if (requestCode == 14) {
                String result = data.getStringExtra("qr_result");
                mBasicInfoPop.setCabinetNo(result);
            } else if (requestCode == REQUEST_IMAGE) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                // The picker runs in single mode, so only the first path is used; an empty or
                // missing list is ignored.
                if (pathList != null && pathList.size() > 0) {
                    File tempFile = new File(pathList.get(0));
                    Bitmap bitmap = null;
                    try {
                        // The picked file is decoded and saved back under the same path before
                        // upload. If an IOException occurs nothing is uploaded and a message is
                        // shown.
                        bitmap = ImageTools.getBitmapFromUri(Uri.fromFile(tempFile), this);
                        File compressedFile = BitmapUtils.saveBitmapFile(bitmap, pathList.get(0));
                        mPresenter.uploadPic(compressedFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.show(mContext, "图片上传失败，请重新上传");
                    }
                }
            } else if (requestCode == 8) {
                if (data != null) {
                    // A missing extra reads as 0. The picked point is kept even if the address
                    // popup has already closed, but showEditAddressPop clears it on each open.
                    mPickedLatLng = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
                    String locationName = data.getStringExtra("locationName");
                    // The location name is written only while the address popup is still on
                    // screen.
                    if (mEditAddressPopup != null && mEditAddressPopup.isShowing()) {
                        mEditAddressPopup.setAddress(locationName);
                    }
                }
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated Dagger component from the app component and a MineModule that is
        // given this activity, then injects this activity with it.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // getIntExtra boxes its result into the Integer fields, so a count missing from the intent
        // becomes 0 rather than null.
        mCabinetNo = getIntent().getStringExtra(CABINET_NO);
        mUsableBatteryNum = getIntent().getIntExtra(USABLE_BATTERY_NUM, 0);
        mBatteryNum = getIntent().getIntExtra(BATTERY_NUM, 0);
        mTotalCabinNum = getIntent().getIntExtra(TOTAL_CABIN_NUM, 0);
        // The order matters: initListener attaches a listener to the navigation popup that
        // initView creates, and it would fail on a null popup if the order were swapped.
        initView();
        initData();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_detail;
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mTvCabinetNo.setText(mCabinetNo);
    }

    private void initData() {
        // The stored location becomes the start point for both navigation choices in initListener.
        mLatitude = Double.parseDouble(SPUtils.getLatitude());
        mLongitude = Double.parseDouble(SPUtils.getLongitude());
        // The request for details runs separately. The QR code below is drawn right away from the
        // intent's number, so it does not wait for the reply.
        mPresenter.getInfoByCabinetNo(mCabinetNo);
        // The code encodes "swap/" followed by the number, at 150 by 150. For a cabinet number
        // "A001" the encoded text is "swap/A001".
        mCabinetNoQrcode = EncodingUtils.createQRCode("swap/" + mCabinetNo, 150, 150, null);
        mIvCabinetNoQrcode.setImageBitmap(mCabinetNoQrcode);
    }

    private void setData(CabinetBean bean) {
        // A null bean leaves the screen and mBean as they were, so earlier values stay visible.
        if (bean != null) {
            mBean = bean;
            // Replaces the number that initView showed from the intent with the number the server
            // returned.
            mTvCabinetNo.setText(mBean.getCabinetNo());
            mTvCabinetName.setText(mBean.getCabinetName());
            mTvCabinetAddress.setText(mBean.getAddress());
            mMasterControl = mBean.getSnId();
            mTvMasterControl.setText(mBean.getSnId());
            mMasterControlQrcode = EncodingUtils.createQRCode("swap/" + mMasterControl, 150, 150, null);
            mIvMasterControlQrcode.setImageBitmap(mMasterControlQrcode);
            // Status 1 picks the first label and the cyan color; any other value, including 0,
            // picks the second label and gray. The cabinet-status line below follows the same
            // rule.
            mTvOnlineState.setText(mBean.getOnlineStatus() == 1 ? "在线" : "离线");
            mTvOnlineState.setTextColor(getResources().getColor(mBean.getOnlineStatus() == 1 ? R.color.default_cyan : R.color.gray_9));
            mTvCabinetState.setText(mBean.getCabinetStatus() == 1 ? "正常" : "暂停营业");
            mTvCabinetState.setTextColor(getResources().getColor(mBean.getCabinetStatus() == 1 ? R.color.default_cyan : R.color.gray_9));
            // Appends a percent sign to the threshold, so 80 is shown as "80%".
            mTvChangeValue.setText(mBean.getThreshold() + "%");
            // The counts shown here come from the launch intent, not from the bean.
            mTvUsableNum.setText(mUsableBatteryNum + "");
            mTvBatteryNum.setText(mBatteryNum + "");
            mTvRoomNum.setText(mTotalCabinNum + "");
            // The number passed is the length of the fixed label in front of the value. For the
            // gsm line that is 8: three Latin letters, four characters and the full-width colon,
            // so index 8 is where the value starts. The 6s and the 5 below match their own labels
            // in the same way.
            TextAndEditUtils.setSpannableString(mTvGsmSignalStrength, "gsm信号强度：" + mBean.getGsm() + "dBm", 8, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvCabinetTotalVol, "机柜总电压：" + mBean.getTotalVoltage() + "V", 6, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvCabinetTotalCurrent, "机柜总电流：" + mBean.getTotalCurrent() + "A", 6, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvCabinetTemp, "机柜内温度：" + mBean.getTemperature() + "℃", 6, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvElectricMeterNum, "电表度数：" + mBean.getElectricMeterNum() + "度", 5, getResources().getColor(R.color.dark_gray));
            // Each of the three alarm and door lines shows one of two words: the first when the
            // bean's status is 1, the second otherwise.
            TextAndEditUtils.setSpannableString(mTvSmokeAlarm, "烟感报警器：" + (mBean.getSmokeAlarmStatus() == 1 ? "报警中" : "正常"), 6, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvFloodAlarm, "水浸警报器：" + (mBean.getWaterAlarmStatus() == 1 ? "报警中" : "正常"), 6, getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvMaintainDoorStatus, "维护门状态：" + (mBean.getMaintainDoorStatus() == 1 ? "打开" : "关闭"), 6, getResources().getColor(R.color.dark_gray));
        }
    }

    private void initListener() {
        // The popup reports the chosen map app by its display name, so these case labels must
        // match the names the popup shows; any other name does nothing.
        mNavigateSelectPopup.setClickListener((view, name, position) -> {
            switch (name) {
                case "高德":
                    // Navigation runs from the stored location to mEndLatLng, which the navigation
                    // button sets from mBean before it opens this popup.
                    LocationUtil.useAmapNav(mContext, new LatLng(mLatitude, mLongitude), mEndLatLng, mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, new LatLng(mLatitude, mLongitude), mEndLatLng, 4);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Opens only once details have loaded. Each call builds a fresh popup from the bean and
     * replaces mBasicInfoPop, so later callbacks talk to the newest one.
     */
    private void showBasicInfoEditPop(CabinetBean bean) {
        if (bean != null) {
            mBasicInfoPop = new CabinetBasicInfoPopup(mContext, bean);
            mBasicInfoPop.setClickListener(new OnClickListener<String>() {
                @Override
                public void onClick(View view, String cabinetNo, int position) {
                    // The popup reports which of its buttons was pressed through the string
                    // argument.
                    switch (cabinetNo) {
                        case "photoUpload":
                            // After the camera and storage permission check, the image picker
                            // opens. Its result comes back to onActivityResult under
                            // REQUEST_IMAGE, where the image is compressed and uploaded, and
                            // uploadPicSuccess then puts the URL into this popup.
                            checkCameraPermission();
                            break;
                        case "scan":
                            PermissionUtils.checkCameraPermission(mContext, () -> ScanActivity.actionStart(mContext, "", false));
                            break;
                        case "confirm":
                            // The popup's data goes to updateCabinet. updateCabinetSuccess then
                            // reads the cabinet number back from the same popup before closing it.
                            mPresenter.updateCabinet(mBasicInfoPop.getData());
                            break;
                        default:
                            break;
                    }
                }
            });
            mBasicInfoPop.showPopupWindow();
        }
    }

    private void checkCameraPermission() {
        // selectFaultPicture runs only through PermissionUtils, as the callback once the
        // permissions are in place.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }

    private void selectFaultPicture() {
        // The picked paths come back in the result intent's "select_result" list, and
        // onActivityResult reads them there.
        ImageSelector.builder()
                //设置是否使用拍照
                .useCamera(true)
                //设置是否単选
                .setSingle(true)
                //设置是否可以预览
                .canPreview(true)
                .start(this, REQUEST_IMAGE);
    }

    private void showQrcode(String pic) {
        // An empty or null URL opens nothing.
        if (!TextUtils.isEmpty(pic)) {
            // The viewer takes an array, so the single URL is wrapped as a one-element array, and
            // Glide loads each entry into the viewer's image view.
            String[] images = new String[1];
            images[0] = pic;
            new StfalconImageViewer.Builder<>(mContext, images, new ImageLoader<String>() {
                @Override
                public void loadImage(ImageView imageView, String pic) {
                    Glide.with(mContext)
                            .load(pic)
                            .into(imageView);
                }
            }).show();
        }
    }

    /**
     * A new popup each call. Confirm sends the picked map point, or the cabinet's own coordinates
     * when none was picked, and it reads mBean's id.
     */
    private void showEditAddressPop() {
        // Clears any point picked during an earlier edit, so confirming without a new pick falls
        // back to the cabinet's saved coordinates.
        mPickedLatLng = null;
        mEditAddressPopup = new EditAddressPopup(mContext);
        mEditAddressPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String name, int position) {
                switch (name) {
                    case "addressChoose":
                        // Opens the map picker seeded with mEndAddressName. Its result comes back
                        // through request code 8 in onActivityResult, which stores the point and
                        // fills this popup's address.
                        MapPointSelectActivity.actionStart(mContext, mEndAddressName);
                        break;
                    case "confirm":
                        LatLng point = mPickedLatLng != null ? mPickedLatLng : new LatLng(mBean.getLatitude(), mBean.getLongitude());
                        // Goes through the same updateCabinet call as the basic-info popup, so
                        // updateCabinetSuccess closes whichever of the two popups is showing.
                        mPresenter.updateCabinet(new UpdateCabinetInfoReq(mBean.getId(), point.latitude, point.longitude, mEditAddressPopup.getAddress()));
                        break;
                    default:
                        break;
                }
            }
        });
        mEditAddressPopup.showPopupWindow();
    }

    private void showQrcodeDialog(Bitmap qrCode) {
        // A new dialog on each call, with cancel and outside-touch dismissal both turned off, so
        // only the left button closes it.
        mQrcodeDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_imageview);
        mQrcodeDialog.setCanceledOnTouchOutside(false);
        mQrcodeDialog.setCancelable(false);
        ImageView ivPic = mQrcodeDialog.findViewById(R.id.iv_pic);
        TextView tvLeft = mQrcodeDialog.findViewById(R.id.tv_left);
        TextView tvRight = mQrcodeDialog.findViewById(R.id.tv_right);
        ivPic.setImageBitmap(qrCode);
        tvLeft.setOnClickListener(v -> mQrcodeDialog.dismiss());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the storage permission check, the bitmap is saved to a "qrCode" folder
                // under external storage, in a .jpg file named after the current time in
                // milliseconds.
                PermissionUtils.checkStoragePermission(mContext, () -> BitmapUtils.saveBitmapToLocal(qrCode, Environment.getExternalStorageDirectory().getPath() + File.separator + "qrCode", File.separator + System.currentTimeMillis() + ".jpg"));
            }
        });
        mQrcodeDialog.show();
        // Widens the dialog window to the full screen width after it is shown. The other dialogs
        // below repeat the same three lines.
        WindowManager.LayoutParams lp = mQrcodeDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mQrcodeDialog.getWindow().setAttributes(lp);
    }

    private void showVolumeDialog() {
        // Needs mBean for the snId, so nothing opens before the details have loaded.
        if (mBean == null) {
            return;
        }
        mVolumeDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_update_volume);
        mVolumeDialog.setCanceledOnTouchOutside(false);
        mVolumeDialog.setCancelable(false);
        // One request object lives for the whole dialog and is shared by the radio listener and
        // the confirm button.
        ControlOrderReq updateVolumeReq = new ControlOrderReq(mBean.getSnId());
        TextView tvTitle = mVolumeDialog.findViewById(R.id.tv_title);
        tvTitle.setText("修改设备音量");
        RadioGroup rgVolume = mVolumeDialog.findViewById(R.id.rg_volume);
        EditText etValue = mVolumeDialog.findViewById(R.id.et_value);
        rgVolume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_value_01:
                        // Each preset sets both the request and the text field. Confirm parses the
                        // text again and overwrites the volume, so editing the text after picking
                        // a preset wins.
                        updateVolumeReq.setVolume(0);
                        etValue.setText("0");
                        break;
                    case R.id.rb_value_02:
                        updateVolumeReq.setVolume(50);
                        etValue.setText("50");
                        break;
                    case R.id.rb_value_03:
                        updateVolumeReq.setVolume(80);
                        etValue.setText("80");
                        break;
                    case R.id.rb_value_04:
                        updateVolumeReq.setVolume(100);
                        etValue.setText("100");
                        break;
                    default:
                        break;
                }
            }
        });
        TextView tvPrompt = mVolumeDialog.findViewById(R.id.tv_prompt);
        tvPrompt.setText("请填写有效值（0-100）");
        tvPrompt.setVisibility(View.VISIBLE);
        TextView tvLeft = mVolumeDialog.findViewById(R.id.tv_left);
        TextView tvRight = mVolumeDialog.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> mVolumeDialog.dismiss());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty, not a whole number or outside 0-100 only shows the prompt.
                if (TextUtils.isEmpty(etValue.getText()) || etValue.getText().toString().length() <= 0) {
                    ToastUtils.show(mContext, "请填写有效值（0-100）");
                } else {
                    int volume;
                    try {
                        volume = Integer.parseInt(etValue.getText().toString());
                    } catch (NumberFormatException e) {
                        volume = -1;
                    }
                    if (volume < 0 || volume > 100) {
                        ToastUtils.show(mContext, "请填写有效值（0-100）");
                        return;
                    }
                    // The parsed value, which the check above keeps between 0 and 100, replaces
                    // whatever a preset had stored.
                    updateVolumeReq.setVolume(volume);
                    mPresenter.updateVolume(updateVolumeReq);
                }
            }
        });
        mVolumeDialog.show();
        WindowManager.LayoutParams lp = mVolumeDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mVolumeDialog.getWindow().setAttributes(lp);
    }

    private void showChargingTotalPowerDialog() {
        if (mBean == null) {
            return;
        }
        // Reuses the volume dialog's layout, then changes the title, the preset labels and the
        // prompt to fit a power value.
        mChargingTotalPowerDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_update_volume);
        mChargingTotalPowerDialog.setCanceledOnTouchOutside(false);
        mChargingTotalPowerDialog.setCancelable(false);
        ControlOrderReq chargingTotalPower = new ControlOrderReq(mBean.getSnId());
        TextView tvTitle = mChargingTotalPowerDialog.findViewById(R.id.tv_title);
        tvTitle.setText("充电总功率");
        RadioGroup rgVolume = mChargingTotalPowerDialog.findViewById(R.id.rg_volume);
        EditText etValue = mChargingTotalPowerDialog.findViewById(R.id.et_value);
        rgVolume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_value_01:
                        // Unlike the volume dialog, these presets only fill the text field. The
                        // request gets its power from the parsed text on confirm, so "8000" sends
                        // 8000.
                        etValue.setText("4000");
                        break;
                    case R.id.rb_value_02:
                        etValue.setText("8000");
                        break;
                    case R.id.rb_value_03:
                        etValue.setText("12000");
                        break;
                    case R.id.rb_value_04:
                        etValue.setText("15000");
                        break;
                    default:
                        break;
                }
            }
        });
        // Only the first button has its compound drawables cleared. The other three keep whatever
        // the layout gives them.
        RadioButton rbValue01 = mChargingTotalPowerDialog.findViewById(R.id.rb_value_01);
        rbValue01.setText("4000w");
        rbValue01.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        RadioButton rbValue02 = mChargingTotalPowerDialog.findViewById(R.id.rb_value_02);
        rbValue02.setText("8000w");
        RadioButton rbValue03 = mChargingTotalPowerDialog.findViewById(R.id.rb_value_03);
        rbValue03.setText("12000w");
        RadioButton rbValue04 = mChargingTotalPowerDialog.findViewById(R.id.rb_value_04);
        rbValue04.setText("15000w");
        TextView tvPrompt = mChargingTotalPowerDialog.findViewById(R.id.tv_prompt);
        tvPrompt.setText("请填写有效值（1000w-30000w）");
        tvPrompt.setVisibility(View.VISIBLE);
        TextView tvLeft = mChargingTotalPowerDialog.findViewById(R.id.tv_left);
        TextView tvRight = mChargingTotalPowerDialog.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> mChargingTotalPowerDialog.dismiss());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etValue.getText()) || etValue.getText().toString().length() <= 0) {
                    ToastUtils.show(mContext, "请填写有效值（1000w-30000w）");
                } else {
                    // Text that is not a whole number only shows the prompt. The 1000w-30000w
                    // range is only shown in the prompt.
                    try {
                        chargingTotalPower.setPower(Integer.valueOf(etValue.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtils.show(mContext, "请填写有效值（1000w-30000w）");
                        return;
                    }
                    // The reply arrives in updateCabinetPowerSuccess, which closes this dialog, or
                    // in updateCabinetPowerFailure, which leaves it open.
                    mPresenter.updateCabinetPower(chargingTotalPower);
                }
            }
        });
        mChargingTotalPowerDialog.show();
        WindowManager.LayoutParams lp = mChargingTotalPowerDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mChargingTotalPowerDialog.getWindow().setAttributes(lp);
    }

    private void showChargePowerDialog() {
        if (mBean == null) {
            return;
        }
        // Also built on the volume layout, with four wattage presets and the prompt hidden.
        mChargePowerDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_update_volume);
        mChargePowerDialog.setCanceledOnTouchOutside(false);
        mChargePowerDialog.setCancelable(false);
        ControlOrderReq chargePowerReq = new ControlOrderReq(mBean.getSnId());
        TextView tvTitle = mChargePowerDialog.findViewById(R.id.tv_title);
        tvTitle.setText("充电器最大输出功率");
        RadioGroup rgVolume = mChargePowerDialog.findViewById(R.id.rg_volume);
        EditText etValue = mChargePowerDialog.findViewById(R.id.et_value);
        rgVolume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_value_01:
                        etValue.setText("500");
                        break;
                    case R.id.rb_value_02:
                        etValue.setText("750");
                        break;
                    case R.id.rb_value_03:
                        etValue.setText("1000");
                        break;
                    case R.id.rb_value_04:
                        etValue.setText("1300");
                        break;
                    default:
                        break;
                }
            }
        });
        RadioButton rbValue01 = mChargePowerDialog.findViewById(R.id.rb_value_01);
        rbValue01.setText("500w");
        rbValue01.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        RadioButton rbValue02 = mChargePowerDialog.findViewById(R.id.rb_value_02);
        rbValue02.setText("750w");
        RadioButton rbValue03 = mChargePowerDialog.findViewById(R.id.rb_value_03);
        rbValue03.setText("1000w");
        RadioButton rbValue04 = mChargePowerDialog.findViewById(R.id.rb_value_04);
        rbValue04.setText("1300w");
        TextView tvPrompt = mChargePowerDialog.findViewById(R.id.tv_prompt);
        tvPrompt.setVisibility(View.INVISIBLE);
        TextView tvLeft = mChargePowerDialog.findViewById(R.id.tv_left);
        TextView tvRight = mChargePowerDialog.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> mChargePowerDialog.dismiss());
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text and text that is not a whole number are rejected here; any whole
                // number is sent as it is.
                if (TextUtils.isEmpty(etValue.getText()) || etValue.getText().toString().length() <= 0) {
                    ToastUtils.show(mContext, "请填写有效值");
                } else {
                    try {
                        chargePowerReq.setPower(Integer.valueOf(etValue.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtils.show(mContext, "请填写有效值");
                        return;
                    }
                    // Its success callback is updateAllCabinPowerSuccess, which closes this
                    // dialog.
                    mPresenter.updateAllCabinPower(chargePowerReq);
                }
            }
        });
        mChargePowerDialog.show();
        WindowManager.LayoutParams lp = mChargePowerDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mChargePowerDialog.getWindow().setAttributes(lp);
    }

    private void showRestartCabinetDialog() {
        if (mBean == null) {
            return;
        }
        // Created only on the first call. Later calls reuse it and set its texts and listeners
        // again, which replaces the earlier listeners.
        if (mRestartCabinetDialog == null) {
            mRestartCabinetDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        mRestartCabinetDialog.setCanceledOnTouchOutside(false);
        // Unlike the other dialogs, the back button can cancel this one, but touching outside
        // still cannot.
        mRestartCabinetDialog.setCancelable(true);
        TextView tvTitle = mRestartCabinetDialog.findViewById(R.id.tv_title);
        TextView tvContent = mRestartCabinetDialog.findViewById(R.id.tv_content);
        TextView tvLeft = mRestartCabinetDialog.findViewById(R.id.tv_left);
        TextView tvRight = mRestartCabinetDialog.findViewById(R.id.tv_right);
        tvTitle.setText("警告");
        tvContent.setText("是否确认重启设备？");
        tvLeft.setText("取消");
        tvLeft.setTextColor(mContext.getResources().getColor(R.color.gray));
        tvRight.setText("重启");
        tvRight.setTextColor(mContext.getResources().getColor(R.color.default_cyan));
        tvLeft.setOnClickListener(v -> mRestartCabinetDialog.dismiss());
        // The dialog closes before the command is sent, so restartSuccess normally finds it
        // already dismissed.
        tvRight.setOnClickListener(v -> {
            mRestartCabinetDialog.dismiss();
            // A new request is built on each tap from mBean's snId, which the check at the top
            // ensures is present.
            mPresenter.restart(new ControlOrderReq(mBean.getSnId()));
        });
        mRestartCabinetDialog.show();
        WindowManager.LayoutParams lp = mRestartCabinetDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mRestartCabinetDialog.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.iv_cabinet_no_qrcode, R.id.iv_master_control_qrcode, R.id.tv_info_edit,
            R.id.tv_copy, R.id.tv_master_control_copy, R.id.tv_address_edit, R.id.tv_charging_total_power, R.id.tv_charger_power,
            R.id.tv_room_detail, R.id.tv_update_device_volume, R.id.tv_address_navigation, R.id.tv_restart_cabinet})
    public void onViewClicked(View view) {
        // One handler for every bound button, dispatched on the clicked view's id.
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_cabinet_no_qrcode:
                // The master-control bitmap used in the next case is built only after the details
                // have loaded.
                showQrcodeDialog(mCabinetNoQrcode);
                break;
            case R.id.iv_master_control_qrcode:
                showQrcodeDialog(mMasterControlQrcode);
                break;
            case R.id.tv_info_edit:
                showBasicInfoEditPop(mBean);
                break;
            case R.id.tv_copy:
                // Copies the number as currently displayed: the intent's number before the details
                // load, and the server's number after.
                AndroidUtils.copyToClipboard(mContext, mTvCabinetNo.getText().toString());
                break;
            case R.id.tv_master_control_copy:
                AndroidUtils.copyToClipboard(mContext, mTvMasterControl.getText().toString());
                break;
            // Unlike most actions, this one does not check mBean, yet confirming in the address
            // popup reads mBean's id and coordinates.
            case R.id.tv_address_edit:
                showEditAddressPop();
                break;
            case R.id.tv_address_navigation:
                if (mBean != null) {
                    // Sets the end point and name here, just before the navigation popup opens,
                    // because the navigation listener reads them when a map app is chosen.
                    mEndLatLng = new LatLng(mBean.getLatitude(), mBean.getLongitude());
                    mEndAddressName = mBean.getAddress();
                    mNavigateSelectPopup.showPopupWindow();
                }

                break;
            case R.id.tv_charging_total_power:
                showChargingTotalPowerDialog();
                break;
            case R.id.tv_charger_power:
                showChargePowerDialog();
                break;
            case R.id.tv_room_detail:
                // Reads mBean, so it does nothing until the details have loaded.
                if (mBean != null) {
                    RoomDetailActivity.actionStart(mContext, mBean.getId(), mBean.getSnId(), mBean.getCabinetNo(), mBean.getOnlineStatus());
                }
                break;
            case R.id.tv_update_device_volume:
                showVolumeDialog();
                break;
            case R.id.tv_restart_cabinet:
                showRestartCabinetDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void getInfoByCabinetNoSuccess(CabinetBean data) {
        // Loading the details and reloading them after an edit both land here; a null bean leaves
        // the screen as it was.
        setData(data);
    }

    @Override
    public void getInfoByCabinetNoFailure(String errorMsg) {
        // An empty or null error message is replaced by a fixed fallback text. Every failure
        // callback below does the same.
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "获取机柜详情失败" : errorMsg);
    }

    @Override
    public void uploadPicSuccess(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The URL goes into the current basic-info popup. mBasicInfoPop is always set at this
            // point, because an upload starts only from that popup.
            mBasicInfoPop.setCabinetPic(url);
        } else {
            ToastUtils.show(mContext, "未获取到上传图片url");
        }
    }

    @Override
    public void uploadPicFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "图片上传失败，请重新上传" : errorMsg);
    }

    @Override
    public void updateCabinetSuccess() {
        // Both editing popups use the same update call, so this success closes whichever one is
        // still showing.
        if (mBasicInfoPop != null && mBasicInfoPop.isShowing()) {
            // The cabinet may now go by the number sent.
            mCabinetNo = mBasicInfoPop.getData().getCabinetNo();
            mBasicInfoPop.dismiss();
        }
        if (mEditAddressPopup != null && mEditAddressPopup.isShowing()) {
            mEditAddressPopup.dismiss();
        }
        ToastUtils.show(mContext, "机柜信息编辑成功");
        // Reloads the details under the current number, so the shown fields and mBean reflect the
        // edit.
        mPresenter.getInfoByCabinetNo(mCabinetNo);
    }

    @Override
    public void updateCabinetFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "机柜信息编辑失败，请重试" : errorMsg);
    }

    @Override
    public void updateVolumeSuccess() {
        // The dialog may already be gone, so it is closed only if still showing; the toast appears
        // either way. The other success callbacks follow the same pattern.
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        ToastUtils.show(mContext, "设置设备音量成功");
    }

    @Override
    public void updateVolumeFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "设置设备音量失败" : errorMsg);
    }

    @Override
    public void updateCabinetPowerSuccess() {
        if (mChargingTotalPowerDialog != null && mChargingTotalPowerDialog.isShowing()) {
            mChargingTotalPowerDialog.dismiss();
        }
        ToastUtils.show(mContext, "设置充电总功率成功");
    }

    @Override
    public void updateCabinetPowerFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "设置充电总功率失败" : errorMsg);
    }

    @Override
    public void updateAllCabinPowerSuccess() {
        if (mChargePowerDialog != null && mChargePowerDialog.isShowing()) {
            mChargePowerDialog.dismiss();
        }
        ToastUtils.show(mContext, "设置充电器功率成功");
    }

    @Override
    public void updateAllCabinPowerFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "设置充电器功率失败" : errorMsg);
    }

    @Override
    public void restartSuccess() {
        if (mRestartCabinetDialog != null && mRestartCabinetDialog.isShowing()) {
            mRestartCabinetDialog.dismiss();
        }
        ToastUtils.show(mContext, "重启换电柜成功");
    }

    @Override
    public void restartFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "重启换电柜失败" : errorMsg);
    }

    private void downloadQrcode() {
    }
}
