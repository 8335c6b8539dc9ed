/*
 * Checks the pay-password screens. These cover setting a password by entering six digits twice, a
 * mismatched second entry, a set the server refuses, changing from old to new, a wrong old
 * password, and which screen the settings row opens. Digits are typed on the numeric-pad popup
 * that the password row opens, and the main looper is then run on so delayed hint changes take
 * effect. The server keeps a pay password as the MD5 of its digits, so tests set and compare it
 * through MD5Util on the stub accounts.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.mine.MineSupport.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralratia.option.R;
import com.ralratia.stubs.server.Accounts;
import com.ralratia.utils.MD5Util;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /** Opens the screen's numeric pad and taps the digits; then lets the hint animations run. */
    private static void typeOnPad(Activity screen, String digits) {
        // Each call opens the pad again from the password row.
        screen.findViewById(R.id.ll_password).performClick();
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The key ids are in digit order, so a digit minus '0' is its index: '7' gives 7, which is
        // R.id.seven.
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
        for (char digit : digits.toCharArray()) {
            pad.findViewById(keys[digit - '0']).performClick();
        }
        // Two seconds of main-looper time let delayed hint updates run before the hint is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String hint(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString();
    }

    /**
     * Returns the live server record, so changes the app makes later show through.
     */
    private static Accounts.Member member(String mobile) throws Exception {
        return servers().accounts.byMobile.get(mobile);
    }

    /** Six digits, the same six again, and the pay password is set. */
    @Test
    public void setPayPassword() throws Exception {
        signIn("13940003701", "pw3701");
        SetPayPasswordActivity screen = start(SetPayPasswordActivity.class, null);
        // After the first six digits, the screen asks for them again.
        typeOnPad(screen, "246802");
        assertEquals("请再次输入支付密码", hint(screen));
        typeOnPad(screen, "246802");
        await("set", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The server stores the MD5 of the digits, not the digits themselves.
        assertEquals(MD5Util.encryptMD5("246802"), member("13940003701").payPassword);
    }

    /** A second entry that differs sends nothing and starts over from the first entry. */
    @Test
    public void setPayPasswordMismatch() throws Exception {
        signIn("13940003702", "pw3702");
        SetPayPasswordActivity screen = start(SetPayPasswordActivity.class, null);
        typeOnPad(screen, "111111");
        typeOnPad(screen, "222222");
        // A differing second entry shows the mismatch hint and sends nothing, so the server still
        // has no pay password.
        assertEquals("两次密码输入不一致\n请重新输入支付密码", hint(screen));
        assertNull(member("13940003702").payPassword);
        // The screen starts over from the first entry, so two equal entries now set the password.
        typeOnPad(screen, "333333");
        typeOnPad(screen, "333333");
        await("set", () -> MD5Util.encryptMD5("333333").equals(member("13940003702").payPassword));
    }

    /** A set that the server refuses shows its message and the screen stays. */
    @Test
    public void setPayPasswordRefused() throws Exception {
        signIn("13940003703", "pw3703");
        // A pay password already exists, so the server refuses the set with an already-set
        // message.
        member("13940003703").payPassword = MD5Util.encryptMD5("111111");
        SetPayPasswordActivity screen = start(SetPayPasswordActivity.class, null);
        typeOnPad(screen, "246802");
        typeOnPad(screen, "246802");
        await("refused", () -> "支付密码已设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(MD5Util.encryptMD5("111111"), member("13940003703").payPassword);
    }

    /** Settings' pay-password row; old password, new password, done. */
    @Test
    public void changePayPassword() throws Exception {
        signIn("13940003801", "pw3801");
        member("13940003801").payPassword = MD5Util.encryptMD5("111111");
        // When a password exists, the pay-password row in settings opens the change screen.
        start(SettingActivity.class, null).findViewById(R.id.ll_draw_pwd).performClick();
        ModifyPayPasswordActivity screen = opened(ModifyPayPasswordActivity.class);
        // The first pad entry is the old password; after it, the hint asks for the new one.
        typeOnPad(screen, "111111");
        assertEquals("输入新密码", hint(screen));
        typeOnPad(screen, "222222");
        // The change is sent only when OK is pressed.
        screen.findViewById(R.id.b_ok).performClick();
        await("changed", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MD5Util.encryptMD5("222222"), member("13940003801").payPassword);
    }

    /** A wrong old password is refused with the server's message and nothing changes. */
    @Test
    public void changePayPasswordWrongOld() throws Exception {
        signIn("13940003802", "pw3802");
        member("13940003802").payPassword = MD5Util.encryptMD5("111111");
        ModifyPayPasswordActivity screen = start(ModifyPayPasswordActivity.class, null);
        // The entry 999999 differs from the stored 111111, so the server answers with a
        // wrong-old-password message.
        typeOnPad(screen, "999999");
        typeOnPad(screen, "222222");
        screen.findViewById(R.id.b_ok).performClick();
        await("refused", () -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(MD5Util.encryptMD5("111111"), member("13940003802").payPassword);
    }

    /** Without a pay password, settings' pay-password row opens the set screen. */
    @Test
    public void settingsRowWithoutPayPasswordSetsOne() throws Exception {
        signIn("13940003703", "pw3703");
        SettingActivity setting = start(SettingActivity.class, null);
        // Each poll taps the row again and checks which screen that tap started. The wait ends
        // when a tap starts the set screen.
        await("asked", () -> {
            setting.findViewById(R.id.ll_draw_pwd).performClick();
            return SetPayPasswordActivity.class.getName().equals(
                    nextStarted().getComponent().getClassName());
        });
    }
}
