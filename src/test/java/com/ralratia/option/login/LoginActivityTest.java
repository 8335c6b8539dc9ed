/*
 * Drives the login screen under Robolectric against the test servers from JobSupport. Most tests
 * register a member with signIn, empty the stored user number so the app begins logged out, fill
 * both fields through typed, click login, and poll with await until a toast or a started activity
 * appears. PreferencesUtil, ShadowToast and ShadowDialog hold the state the assertions read, and
 * each check looks at the latest value rather than at a history.
 */
package com.ralratia.option.login;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.ralratia.data.PreferencesUtil;
import com.ralratia.option.R;
import com.ralratia.option.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Starts a new login screen with no extras and fills in phone and password; the caller does
     * the click, so each call works on its own activity.
     */
    private static LoginActivity typed(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }

    /** Phone and password log in, store the member and open the main screen. */
    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        String userNo = signIn("13910000401", "secret401");
        // With the user number emptied, the later equality check can only pass if the login click
        // writes the member's number back.
        PreferencesUtil.getInstance().setUserNo("");

        typed("13910000401", "secret401").findViewById(R.id.btn_login).performClick();
        // A one-element array lets the polling lambda keep the intent it found, because a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        await("main screen", () -> (next[0] = nextStarted()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(userNo, PreferencesUtil.getInstance().getUserNo());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /** A wrong password or an unknown mobile shows the server's message and logs no one in. */
    @Test
    public void wrongPasswordOrUnknownMobileShowsServerMessage() throws Exception {
        signIn("13910000402", "secret402");
        PreferencesUtil.getInstance().setUserNo("");

        typed("13910000402", "wrong402").findViewById(R.id.btn_login).performClick();
        await("wrong password", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The second attempt uses a new screen, and await polls until the latest toast changes to
        // the other server message.
        typed("13910000499", "secret402").findViewById(R.id.btn_login).performClick();
        await("unknown mobile", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(PreferencesUtil.getInstance().isLogin());
        assertNull(nextStarted());
    }

    /** With no network the request ends in the network message and logs no one in. */
    @Test
    public void offlineLoginShowsTheNetworkMessage() throws Exception {
        signIn("13910000403", "secret403");
        PreferencesUtil.getInstance().setUserNo("");
        // Setting the active network info to null in the ConnectivityManager shadow makes the app
        // see no connection before the click.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        typed("13910000403", "secret403").findViewById(R.id.btn_login).performClick();
        await("offline", () -> "没有连接，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferencesUtil.getInstance().isLogin());
    }

    /**
     * Without WeChat a toast asks for it; with it the sign-in service (the stand-in ends in
     * onError) is asked and the loading it showed is dismissed, nobody logged in.
     */
    @Test
    public void wechatLoginEndsWhereTheSignInServiceFails() throws Exception {
        servers();
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.ll_wechat_login).performClick();
        // Before the package is installed, the click only shows a toast and opens no dialog, so
        // the latest dialog is still null.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Installing a PackageInfo under this package name through the package manager shadow
        // sends the second click down the other branch.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        login.findViewById(R.id.ll_wechat_login).performClick();

        // The dialog that the second click opened must exist and must already be dismissed by the
        // time the click returns.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(PreferencesUtil.getInstance().isLogin());
        assertNull(nextStarted());
    }
}
