/*
 * Tests of real-name certification for an uncertified user, by ID card with three photos or by
 * passport with one. Each photo is picked through a shared helper and counts as uploaded once its
 * delete icon shows. The submit button enables only when every required photo is in place. After
 * submitting, the result screen's intent is checked, and the server is asked directly for the
 * user's certification status.
 */
package com.fentelor.cabinet.feature.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import java.io.IOException;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NameAuthTest extends BackendTest {

    @Before
    public void setUp() {
        // Camera, image and phone permissions are granted so that picking photos and the screen's
        // other actions run without a prompt.
        TestSupport.grant("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CALL_PHONE");
        // Every test runs as the uncertified user.
        TestSupport.loginAs(server, "13800000003", "123456");
    }

    /** Taps a photo slot, picks a picture and waits for its upload (its delete icon shows). */
    private static void uploadInto(NameAuthActivity auth, int slot, int deleteIcon) throws IOException {
        // Earlier taps and uploads settle first, so this slot tap is handled on its own.
        idle();
        auth.findViewById(slot).performClick();
        TestSupport.pickPhoto(auth);
        // The delete icon appears only after the upload succeeds, which makes it the finish
        // signal.
        waitFor(() -> auth.findViewById(deleteIcon).getVisibility() == View.VISIBLE);
    }

    /**
     * Fills in the name and number, then uploads both card sides and the selfie in order. It
     * asserts that the button is still disabled with only two photos, so the returned screen has
     * all three uploaded.
     */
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

    /**
     * Reads the status straight from the server with the saved token; these tests expect 2 after a
     * successful certification and 0 after a refusal.
     */
    private int authenticationStatus() {
        return TestSupport.call(server, "GET", "ccbase/user/getNowUser?appId=2&needRole=true", null, SPUtils.getToken())
                .getAsJsonObject("data").get("authenticationStatus").getAsInt();
    }

    @Test
    public void anIdCardWithItsThreePhotosCertifiesTheUser() throws IOException {
        NameAuthActivity auth = fillIdCard("11010519491231002X");
        assertTrue(auth.findViewById(R.id.bt_id_card_auth).isEnabled());
        auth.findViewById(R.id.bt_id_card_auth).performClick();

        // The intent started for the result screen is built into a real activity so that its
        // message can be read.
        SubmitActivity result = Robolectric.buildActivity(SubmitActivity.class, TestSupport.started(auth, SubmitActivity.class)).setup().get();
        assertEquals("您已通过实名认证！", TestSupport.text(result.getWindow().getDecorView(), R.id.tv_failure_reason));
        assertEquals(2, authenticationStatus());
    }

    @Test
    public void aPassportPhotoCertifiesTheUser() throws IOException {
        NameAuthActivity auth = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        // Choosing passport reveals the block for other certificates.
        auth.findViewById(R.id.rb_passport).performClick();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_other_certification).getVisibility());
        ((EditText) auth.findViewById(R.id.et_certificate_number)).setText("E12345678");
        idle();
        auth.findViewById(R.id.iv_photo_upload).performClick();
        TestSupport.pickPhoto(auth);
        // For a passport, the number plus one photo is enough to enable the button.
        waitFor(() -> auth.findViewById(R.id.bt_passport_auth).isEnabled());
        auth.findViewById(R.id.bt_passport_auth).performClick();

        // The submitStatus extra carries the outcome; its default here is false, so only an
        // explicit true passes.
        assertTrue(TestSupport.started(auth, SubmitActivity.class).getBooleanExtra("submitStatus", false));
        assertEquals(2, authenticationStatus());
    }

    @Test
    public void aRemovedPhotoDisablesTheButtonAndAWrongIdNumberIsRefused() throws IOException {
        // The number used here is one the server refuses.
        NameAuthActivity auth = fillIdCard("110105194912310021");
        idle();
        // Removing any one of the three photos disables the button again.
        auth.findViewById(R.id.delete_selfie).performClick();
        assertFalse(auth.findViewById(R.id.bt_id_card_auth).isEnabled());
        uploadInto(auth, R.id.riv_selfie, R.id.delete_selfie);
        auth.findViewById(R.id.bt_id_card_auth).performClick();

        Intent result = TestSupport.started(auth, SubmitActivity.class);
        // The default here is true, so the check proves the extra was explicitly false; the server
        // status stays 0.
        assertFalse(result.getBooleanExtra("submitStatus", true));
        assertEquals(0, authenticationStatus());
    }
}
