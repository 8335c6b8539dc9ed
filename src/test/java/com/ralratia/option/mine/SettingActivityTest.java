/*
 * Drives the settings screen through its password and log-out rows with Robolectric, then checks
 * the screens that follow and the stub server's account record. openModifyPassword reaches the
 * change-password screen the way a user does, and submit fills its two fields and presses OK; the
 * two password tests share both. Each test signs in before opening the password screen. The
 * refusal test first clicks the row while signed out, to reach the login path.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralratia.data.PreferencesUtil;
import com.ralratia.option.R;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.MainActivity;
import com.ralratia.stubs.server.Accounts;
import com.ralratia.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Asserts that the row's intent targets the change-password screen, then builds that screen
     * from the same intent so it sees whatever extras settings put on it.
     */
    private static ModifyPasswordActivity openModifyPassword() {
        start(SettingActivity.class, null).findViewById(R.id.ll_update_pwd).performClick();
        Intent next = nextStarted();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
    }

    /**
     * Leaves the screen open, so a refused attempt can be followed by another submit on the same
     * instance.
     */
    private static void submit(ModifyPasswordActivity screen, String oldPassword, String newPassword) {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(newPassword);
        screen.findViewById(R.id.b_ok).performClick();
    }

    /** Settings → change password replaces the member's password on the server. */
    @Test
    public void changeLoginPassword() throws Exception {
        Accounts accounts = servers().accounts;
        signIn("13910000901", "old901");
        ModifyPasswordActivity screen = openModifyPassword();
        submit(screen, "old901", "new901");

        // The server's reply comes later, so the toast is polled. The stored password is then
        // compared as the MD5 of the new text, which is the form the account record holds.
        await("changed", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals(MD5Util.encryptMD5("new901"), accounts.byMobile.get("13910000901").password);
    }

    /** Logged out goes to login; same or wrong old password is refused and nothing changes. */
    @Test
    public void passwordChangeRefusals() throws Exception {
        Accounts accounts = servers().accounts;
        // Nobody is signed in yet, so the same row must open login instead of the password screen.
        start(SettingActivity.class, null).findViewById(R.id.ll_update_pwd).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13910000902", "old902");
        ModifyPasswordActivity screen = openModifyPassword();
        submit(screen, "old902", "old902");
        // Asserted at once without await: the same-password refusal comes from the screen itself,
        // while the wrong old password below needs the server's answer.
        assertEquals("新密码与旧密码不能相同", ShadowToast.getTextOfLatestToast());
        submit(screen, "bad902", "new902");
        await("wrong old", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        // Neither refusal may finish the screen or touch the stored hash, which must still match
        // the first password.
        assertEquals(MD5Util.encryptMD5("old902"), accounts.byMobile.get("13910000902").password);
    }

    /** Settings → log out → confirm forgets the member and returns to the main screen. */
    @Test
    public void logOut() throws Exception {
        signIn("13910001001", "secret1001");
        SettingActivity setting = start(SettingActivity.class, null);
        setting.findViewById(R.id.tv_login_exit).performClick();
        // The confirmation is a popup window, not a dialog, so it is found through the
        // application's latest popup and its OK view clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_ok).performClick();

        assertFalse(PreferencesUtil.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
    }
}
