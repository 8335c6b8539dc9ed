/*
 * Checks the main screen's update prompt and its double-back exit. checkVersion starts
 * MainActivity, takes the VersionService intent it started, runs that service by hand and waits
 * until the service stops itself. updateDialog then builds the CustomVersionDialogActivity the
 * check started and returns its VersionDialog. The version tests change the shared server
 * settings' release object in place and put back a deep copy in finally, so tests that run later
 * see the original values.
 */
package com.ralratia.option.main;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralratia.dialog.VersionDialog;
import com.ralratia.option.R;
import com.ralratia.option.activity.CustomVersionDialogActivity;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.service.VersionService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the main screen and runs the version check it starts until the service stops. */
    private static void checkVersion() throws Exception {
        start(MainActivity.class, null);
        // Robolectric records started services without running them, so the intent is taken from
        // the application shadow and the service is built from it.
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VersionService.class.getName(), check.getComponent().getClassName());
        ServiceController<VersionService> service = Robolectric.buildService(VersionService.class, check).create();
        // Flags 0 and start id 1, the values a first start would receive.
        service.startCommand(0, 1);
        // isStoppedBySelf becomes true once the service calls stopSelf, which is the point at
        // which the check counts as answered.
        await("version answer", () -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** The update dialog the check opened. */
    private static Dialog updateDialog() {
        Intent next = nextStarted();
        assertEquals(CustomVersionDialogActivity.class.getName(), next.getComponent().getClassName());
        // setup runs the activity through create and resume, and the activity shows its dialog
        // during these steps.
        Robolectric.buildActivity(CustomVersionDialogActivity.class, next).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionDialog && dialog.isShowing());
        return dialog;
    }

    /** A newer release on the server offers the update with its memo; updating here fails to download. */
    @Test
    public void newReleaseOffersUpdate() throws Exception {
        JsonObject settings = servers().settings;
        // deepCopy keeps the original release, because the addProperty calls below change the
        // shared object in place.
        JsonObject release = settings.getAsJsonObject("release").deepCopy();
        // The test relies on 9.0.0 being above the app's own version, so the check finds a newer
        // release.
        settings.getAsJsonObject("release").addProperty("releaseVersion", "9.0.0");
        try {
            checkVersion();
            Dialog dialog = updateDialog();
            assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            dialog.findViewById(R.id.btn_update).performClick();
            assertEquals("下载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            settings.add("release", release);
        }
    }

    /** The app's own release offers nothing; one below the minimum forces the update. */
    @Test
    public void currentReleaseOffersNothingAndOldMinimumForces() throws Exception {
        JsonObject settings = servers().settings;
        JsonObject release = settings.getAsJsonObject("release").deepCopy();
        checkVersion();
        // With the release unchanged, the check starts no activity.
        assertNull(nextStarted());

        settings.getAsJsonObject("release").addProperty("releaseVersion", "9.0.0");
        // Raising minVersion to 9.0.0 as well puts the app below the minimum, so cancel is hidden
        // and the dialog cannot be cancelled.
        settings.getAsJsonObject("release").addProperty("minVersion", "9.0.0");
        try {
            checkVersion();
            Dialog dialog = updateDialog();
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            settings.add("release", release);
            // isForceUpdate is static and would carry into later tests, so it is cleared together
            // with the settings.
            CustomVersionDialogActivity.isForceUpdate = false;
        }
    }

    /** Back once warns; after the 2 s window it warns again; twice quickly closes every screen. */
    @Test
    public void doubleBackLeavesTheApp() throws Exception {
        servers();
        // Another screen is opened first, so the test can show that the exit also finishes
        // activities other than the main one.
        LoginActivity other = start(LoginActivity.class, null);
        MainActivity main = start(MainActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出Option", ShadowToast.getTextOfLatestToast());
        // 2100 ms of simulated time goes past the 2 second window, so the next press counts as a
        // first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // That press only warned again, so the activity is still open.
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);

        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
        // The app then ends the process after 500 ms; the test JVM must not.
        Field handler = MainActivity.class.getDeclaredField("mHandler");
        // mHandler is private; reflection reaches it so that its pending messages, including the
        // delayed process exit, can be removed.
        handler.setAccessible(true);
        ((Handler) handler.get(main)).removeCallbacksAndMessages(null);
    }
}
