package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NameAuthTest extends BackendTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CALL_PHONE");
        TestSupport.loginAs(server, "13800000003", "123456");
    }

    /** Hands back a picture as the image picker does, for the pick the screen (or its fragment) just asked for. */
    static void pickPhoto(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), request.getComponent().getClassName());
        File file = File.createTempFile("photo", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
    }

    /** Taps a photo slot, picks a picture and waits for its upload (its delete icon shows). */
    private static void uploadInto(NameAuthActivity auth, int slot, int deleteIcon) throws IOException {
        idle();
        auth.findViewById(slot).performClick();
        pickPhoto(auth);
        waitFor(() -> auth.findViewById(deleteIcon).getVisibility() == View.VISIBLE);
    }

    private NameAuthActivity fillIdCard(String idNo) throws IOException {
        NameAuthActivity auth = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_name)).setText("王五");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText(idNo);
        uploadInto(auth, R.id.riv_right_side, R.id.delete_right_side);
        uploadInto(auth, R.id.riv_reverse_side, R.id.delete_reverse_side);
        assertFalse("a photo is still missing", auth.findViewById(R.id.bt_id_card_auth).isEnabled());
        uploadInto(auth, R.id.riv_selfie, R.id.delete_selfie);
        return auth;
    }

    private static Intent submitted(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent result = shadowOf(from).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private int authenticationStatus() {
        return TestSupport.call(server, "GET", "ccbase/user/getNowUser?appId=2&needRole=true", null, SPUtils.getToken())
                .getAsJsonObject("data").get("authenticationStatus").getAsInt();
    }

    @Test
    public void anIdCardWithItsThreePhotosCertifiesTheUser() throws IOException {
        NameAuthActivity auth = fillIdCard("11010519491231002X");
        assertTrue(auth.findViewById(R.id.bt_id_card_auth).isEnabled());
        auth.findViewById(R.id.bt_id_card_auth).performClick();

        SubmitActivity result = Robolectric.buildActivity(SubmitActivity.class, submitted(auth)).setup().get();
        assertEquals("您已通过实名认证！", MineTabTest.text(result.getWindow().getDecorView(), R.id.tv_failure_reason));
        assertEquals(2, authenticationStatus());
    }

    @Test
    public void aPassportPhotoCertifiesTheUser() throws IOException {
        NameAuthActivity auth = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        auth.findViewById(R.id.rb_passport).performClick();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_other_certification).getVisibility());
        ((EditText) auth.findViewById(R.id.et_certificate_number)).setText("E12345678");
        idle();
        auth.findViewById(R.id.iv_photo_upload).performClick();
        pickPhoto(auth);
        waitFor(() -> auth.findViewById(R.id.bt_passport_auth).isEnabled());
        auth.findViewById(R.id.bt_passport_auth).performClick();

        assertTrue(submitted(auth).getBooleanExtra("submitStatus", false));
        assertEquals(2, authenticationStatus());
    }

    @Test
    public void aRemovedPhotoDisablesTheButtonAndAWrongIdNumberIsRefused() throws IOException {
        NameAuthActivity auth = fillIdCard("110105194912310021");
        idle();
        auth.findViewById(R.id.delete_selfie).performClick();
        assertFalse(auth.findViewById(R.id.bt_id_card_auth).isEnabled());
        uploadInto(auth, R.id.riv_selfie, R.id.delete_selfie);
        auth.findViewById(R.id.bt_id_card_auth).performClick();

        Intent result = submitted(auth);
        assertFalse(result.getBooleanExtra("submitStatus", true));
        assertEquals(0, authenticationStatus());
    }
}
