/*
 * Drives the cabinet screen in Robolectric against the test server from BackendTest, reaching it
 * three ways: through the home scan button, through a code typed by hand, or directly with a
 * cabinet_no extra. Each test first logs in a seeded user. It then reads the cabinet name, the
 * empty-slot count, the submit button and any dialog to check what the screen offers: a normal
 * swap, an emergency swap with a low battery, a prompt to buy a package, or a refusal for an
 * offline or unknown cabinet. The cabinet data arrives asynchronously, so every check on it waits
 * for the name to appear first.
 */
package com.fentelor.cabinet.feature.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindActivity;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.home.change.ChangeElectricActivity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.fentelor.cabinet.TestSupport.grant;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.scan;
import static com.fentelor.cabinet.TestSupport.started;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a cabinet, and what its screen offers or refuses. */
@RunWith(RobolectricTestRunner.class)
public class ScanCabinetTest extends BackendTest {

    @Before
    public void setUp() {
        // Location and camera are granted before each test, so neither the scan nor the cabinet
        // screen is held up by a permission request.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * Starts the cabinet screen straight from an intent, skipping home and the scanner. It returns
     * only after the name view has text, so callers read a screen whose server data has already
     * arrived. It cannot be used for unknown codes, because their name never fills.
     */
    private static ScanCabinetActivity open(String code) {
        ScanCabinetActivity cabinet = Robolectric.buildActivity(ScanCabinetActivity.class,
                new Intent().putExtra("cabinet_no", code)).setup().get();
        waitFor(() -> !text(cabinet.findViewById(R.id.tv_cabinet_name)).isEmpty());
        return cabinet;
    }

    @Test
    public void scanningACabinetFromHomeOffersTheSwap() {
        TestSupport.loginAs(server, "13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_scan).performClick();
        // The scanned text is a full URL, but the swap screen later receives only its last path
        // segment, SN0001, as cabinet_sn_id.
        scan(main, "https://cabinet.example/swap/SN0001");

        ScanCabinetActivity cabinet = next(main, ScanCabinetActivity.class);
        // The name is loaded from the server after the screen opens, so the test waits for it
        // rather than asserting at once.
        waitFor(() -> "市民中心换电柜".equals(text(cabinet.findViewById(R.id.tv_cabinet_name))));
        assertEquals("空仓数：2", text(cabinet.findViewById(R.id.tv_empty_num)));
        View submit = cabinet.findViewById(R.id.tv_submit);
        assertEquals("换电池", text(submit));
        assertTrue(submit.isEnabled());
        submit.performClick();
        Intent change = started(cabinet, ChangeElectricActivity.class);
        assertEquals("SN0001", change.getStringExtra("cabinet_sn_id"));
        // The defaults passed to getIntExtra are chosen so a missing extra fails the check. A
        // missing operation_type reads 0, not the expected 1, and a missing is_low_p reads -1
        // rather than 0, so an absent flag cannot pass as "not low".
        assertEquals(1, change.getIntExtra("operation_type", 0));
        assertEquals(0, change.getIntExtra("is_low_p", -1));
    }

    @Test
    public void aCodeTypedByHandOpensItsCabinet() {
        TestSupport.loginAs(server, "13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_scan).performClick();
        // Home starts the scanner for a result. From here on each screen is built by hand from the
        // intent that was captured, and the results are delivered back by hand as well.
        IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan.intent).setup().get();
        scan.findViewById(R.id.tv_input_car_num).performClick();
        IntentForResult toInput = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(ManualBindActivity.REQUEST_CODE, toInput.requestCode);
        ManualBindActivity input = Robolectric.buildActivity(ManualBindActivity.class, toInput.intent).setup().get();
        // With the field still empty, next stays disabled.
        assertFalse(input.findViewById(R.id.tv_next).isEnabled());
        ((EditText) input.findViewById(R.id.et_input)).setText(" CB0002 ");
        // The typed code has spaces on both sides, yet the test still expects the cabinet for
        // CB0002 to open.
        input.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // it closes once the keyboard is down
        assertTrue(input.isFinishing());

        // Results go back innermost first, so the scan screen holds the typed code before home
        // reads the scan screen's result.
        shadowOf(scan).receiveResult(toInput.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ScanCabinetActivity cabinet = next(main, ScanCabinetActivity.class);
        waitFor(() -> "会展中心换电柜".equals(text(cabinet.findViewById(R.id.tv_cabinet_name))));
    }

    @Test
    public void withOnlyLowBatteriesLeftTheSwapIsConfirmedAsAnEmergency() {
        TestSupport.loginAs(server, "13800000001", "123456");
        // The rider swaps at cabinet 2 first, leaving there only the 18% battery handed in.
        TestSupport.call(server, "POST", "ccbiz/business/changeBattery", "{\"cabinetSnId\":\"SN0002\"}", SPUtils.getToken());
        // After the earlier swap, this cabinet holds only the battery that was handed in, so the
        // swap must ask before going ahead.
        ScanCabinetActivity cabinet = open("SN0002");
        cabinet.findViewById(R.id.tv_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("应急换电提示", text(dialog.findViewById(R.id.tv_title)));
        assertEquals("当前无满电电池可用，是否换取电量【18%】的电池", text(dialog.findViewById(R.id.tv_content)));
        // The left button confirms the emergency swap. The swap screen then gets is_low_p 1, and
        // the default of 0 ensures that only an explicit 1 passes.
        dialog.findViewById(R.id.tv_left).performClick();
        assertEquals(1, started(cabinet, ChangeElectricActivity.class).getIntExtra("is_low_p", 0));
    }

    @Test
    public void aUserWithoutAPackageIsOfferedOne() {
        // This account has no valid package. The dialog appears as soon as the cabinet opens, with
        // no tap on submit.
        TestSupport.loginAs(server, "13800000002", "123456");
        ScanCabinetActivity cabinet = open("SN0001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前无有效套餐，无法换电或取电池，请先购买", text(dialog.findViewById(R.id.tv_content)));
        // Confirming sends the user to the package purchase screen.
        dialog.findViewById(R.id.tv_left).performClick();
        started(cabinet, PackageCheckActivity.class);
    }

    @Test
    public void aClosedCabinetOrAnUnknownCodeIsRefused() {
        TestSupport.loginAs(server, "13800000001", "123456");
        // SN0003 is offline. Its screen still loads a name, but it shows a prompt and disables
        // submit, leaving the cabinet list as the way on.
        ScanCabinetActivity cabinet = open("SN0003");
        assertEquals("该机柜已离线，请前往其他机柜", text(cabinet.findViewById(R.id.tv_enable_prompt)));
        assertFalse(cabinet.findViewById(R.id.tv_submit).isEnabled());
        cabinet.findViewById(R.id.tv_cabinet_list).performClick();
        started(cabinet, SiteStoreActivity.class);

        // An unknown code never fills the name, so this goes through buildActivity instead of open
        // and checks only the toast.
        Robolectric.buildActivity(ScanCabinetActivity.class, new Intent().putExtra("cabinet_no", "XX9999")).setup();
        waitForToast("未找到该机柜");
    }
}
