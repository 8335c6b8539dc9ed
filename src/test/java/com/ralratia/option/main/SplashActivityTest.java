/*
 * Launches the app the way the launcher would, waits for the splash screen to store a token and
 * start MainActivity, then selects each of the four bottom tabs. For each tab it checks which
 * fragment in the R.id.fragment container is visible. The splash finishes its work some time after
 * setup, so the test polls in a loop bounded by wall-clock time instead of idling once.
 */
package com.ralratia.option.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.ralratia.data.PreferencesUtil;
import com.ralratia.option.R;
import com.ralratia.option.home.HomeFragment;
import com.ralratia.option.market.MarketFragment;
import com.ralratia.option.mine.MineFragment;
import com.ralratia.option.position.PositionFragment;
import com.ralratia.stubs.server.QuoteServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherGetsTokenAndOpensMainWithFourTabs() throws Exception {
        // The quote server is started before the splash screen is built.
        QuoteServer.start();
        MyApplication app = MyApplication.getApplication();
        // The app's own launch intent, so SplashActivity starts as it would from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();

        Intent next = null;
        // Polls for up to 15 seconds of real time. Each pass runs the queued main-thread tasks,
        // checks for a started activity, then sleeps 50 ms so background work can move on.
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("splash opened nothing", next);
        // By the time MainActivity is started, a token must already be stored.
        assertNotNull(PreferencesUtil.getInstance().getToken());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        Class<?>[] expected = {HomeFragment.class, MarketFragment.class, PositionFragment.class, MineFragment.class};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            // Hidden fragments in the tab container are skipped; if more than one were visible,
            // the last one in the manager's list would be kept.
            Fragment shown = null;
            for (Fragment fragment : fragments) {
                if (fragment.getId() == R.id.fragment && !fragment.isHidden()) {
                    shown = fragment;
                }
            }
            assertTrue("tab " + i + ": " + shown, expected[i].isInstance(shown));
            // The right class is not enough; the fragment's view must also be shown on screen.
            assertTrue("tab " + i + " not shown", shown.getView().isShown());
        }
    }
}
