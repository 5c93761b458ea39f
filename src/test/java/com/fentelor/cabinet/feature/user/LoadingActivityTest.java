/*
 * Checks that LoadingActivity, in a test build, shows a refusal dialog and starts nothing behind
 * it, and that the dialog's positive button finishes the activity and exits with status 0.
 * System.exit would end the test JVM, so a SecurityManager turns the exit into a SecurityException
 * for the click alone. The previous manager is restored in finally, whatever the click does.
 */
package com.fentelor.cabinet.feature.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.fentelor.cabinet.feature.user.loading.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void unsignedBuildIsRefusedAndItsButtonClosesTheApp() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请前往官方渠道或相关应用商店下载正版'祺域树'app", shadowOf(dialog).getMessage().toString());
        assertNull("nothing is started behind the refusal", shadowOf(activity).getNextStartedActivity());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // The status is put in the message, so the catch can assert that 0 was passed.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // If the exit is posted instead of run during the click, idling the main looper runs
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the button ends the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finished before the process would end.
        assertTrue(activity.isFinishing());
    }
}
