/*
 * Walks the sign-up, password reset, code resend and third-party bind flows one screen at a time,
 * then checks the server's Accounts and SmsGateway. follow waits for each activity the app starts
 * and builds it from that intent, so a flow moves forward in the order the app launches screens:
 * phone entry, VerificationCodeActivity, SetPasswordActivity, and back to LoginActivity. typeCode
 * types digits on the popup number pad. codeAndPassword chains these steps for both the register
 * and the forgot-password entry screens.
 */
package com.ralratia.option.login;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralratia.bean.ThirdUserInfo;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRegisterBinding;
import com.ralratia.option.databinding.ActivityVerificationCodeBinding;
import com.ralratia.stubs.server.Accounts;
import com.ralratia.stubs.server.SmsGateway;
import com.ralratia.stubs.server.TradingServer;
import com.ralratia.utils.MD5Util;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Pad button ids indexed by digit value, so KEYS[d] is the button for digit d.
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /** Waits for the screen the app starts next and builds it from the app's intent. */
    private static Activity follow(Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        await(screen.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Building from the captured intent gives the new activity the extras the app put on it.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Types the code on the verification screen's number pad. */
    private static void typeCode(Activity verify, String code) {
        // Tapping the code cells opens the number-pad popup, so this click must come before the
        // latest popup window is read.
        verify.findViewById(R.id.ll_code).performClick();
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char digit : code.toCharArray()) {
            // Subtracting '0' turns a character into its index, for example '7' - '0' = 7; a
            // character that is not a digit would index outside the array.
            pad.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /** Mobile in, send code, then the SMS code and a password (shared by sign-up and password reset). */
    private static void codeAndPassword(Activity phoneScreen, String mobile, String password) throws Exception {
        ((EditText) phoneScreen.findViewById(R.id.et_phone)).setText(mobile);
        phoneScreen.findViewById(R.id.b_ok).performClick();
        // Java evaluates follow before lastCode, so the code is read only after the verification
        // screen has started.
        typeCode(follow(VerificationCodeActivity.class), SmsGateway.lastCode(mobile));
        Activity setPassword = follow(SetPasswordActivity.class);
        ((EditText) setPassword.findViewById(R.id.et_phone)).setText(password);
        setPassword.findViewById(R.id.b_ok).performClick();
        // The flow ends when the app returns to the login screen; follow fails if a different
        // screen starts instead.
        follow(LoginActivity.class);
    }

    /** Login → register → SMS code → password makes the member on the server. */
    @Test
    public void registerWithSmsCode() throws Exception {
        Accounts accounts = servers().accounts;
        start(LoginActivity.class, null).findViewById(R.id.tv_register).performClick();
        codeAndPassword(follow(RegisterActivity.class), "13910000601", "secret601");

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The server's record holds MD5Util's hash of the typed password, so the expected value is
        // hashed the same way.
        assertEquals(MD5Util.encryptMD5("secret601"), accounts.byMobile.get("13910000601").password);
    }

    /** A registered mobile gets no code; a wrong code shows the server's message. */
    @Test
    public void registeredMobileAndWrongCodeShowServerMessage() throws Exception {
        signIn("13910000602", "secret602");
        Activity register = start(RegisterActivity.class, null);
        ((EditText) register.findViewById(R.id.et_phone)).setText("13910000602");
        register.findViewById(R.id.b_ok).performClick();
        await("registered", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // For a registered mobile the flow stops on the phone screen with a toast and starts no
        // activity.
        assertNull(nextStarted());

        ((EditText) register.findViewById(R.id.et_phone)).setText("13910000603");
        register.findViewById(R.id.b_ok).performClick();
        Activity verify = follow(VerificationCodeActivity.class);
        TextView firstCell = (TextView) ((ViewGroup) verify.findViewById(R.id.ll_code)).getChildAt(0);
        typeCode(verify, "7");
        // Idling the main looper runs the posted view updates before the cell's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", firstCell.getText().toString());
        // The delete key on the same popup removes the single digit typed before.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", firstCell.getText().toString());
        // Chooses a four-digit code that differs from the one sent: 2222 when the sent code is
        // 1111, otherwise 1111.
        typeCode(verify, SmsGateway.lastCode("13910000603").equals("1111") ? "2222" : "1111");
        await("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    /** Login → forgot password → SMS code → new password replaces the old one. */
    @Test
    public void resetForgottenPassword() throws Exception {
        Accounts accounts = servers().accounts;
        signIn("13910000701", "old701");
        start(LoginActivity.class, null).findViewById(R.id.tv_forget_pwd).performClick();
        // Forgot password opens PhoneActivity instead of RegisterActivity, and the remaining steps
        // are the same as for sign-up.
        codeAndPassword(follow(PhoneActivity.class), "13910000701", "new701");

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5Util.encryptMD5("new701"), accounts.byMobile.get("13910000701").password);
    }

    /** In bind mode the code screen's resend, once its countdown ends, sends a new code. */
    @Test
    public void bindModeResendsTheCode() throws Exception {
        servers();
        Bundle extras = new Bundle();
        // The phone goes under the activity's own PHONE key, and the type is set to the bind
        // value.
        extras.putString(VerificationCodeActivity.PHONE, "13910000802");
        extras.putInt("type", PhoneActivity.BINDPHONE);
        Activity verify = start(VerificationCodeActivity.class, extras);
        // Runs the posted tasks across 121 seconds of simulated clock time, so the countdown has
        // finished before the resend click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        // The data binding is taken from the root view of the content frame, which gives access to
        // views by field name.
        ActivityVerificationCodeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) verify.findViewById(android.R.id.content)).getChildAt(0));

        binding.tvCountDown.performClick();
        // lastCode turning non-null shows that a code reached the gateway for this mobile.
        await("sent", () -> SmsGateway.lastCode("13910000802") != null);
    }

    /** The wizard in bind mode binds the third-party openid to the mobile on the server. */
    @Test
    public void bindThirdPartyAccountToPhone() throws Exception {
        TradingServer server = servers();
        ThirdUserInfo third = new ThirdUserInfo();
        third.setThird_flag(1);
        third.setOpenid("openid-13910000801");
        third.setNickname("qq801");
        Bundle extras = new Bundle();
        extras.putInt("operate", RegisterForgetBindAccountActivity.OPERATE_BINDACCOUNT);
        extras.putSerializable("thirdUserInfo", third);
        Activity wizard = start(RegisterForgetBindAccountActivity.class, extras);
        ActivityRegisterBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) wizard.findViewById(android.R.id.content)).getChildAt(0));
        // the form's mobile and password each reach their own field
        binding.getView().setMobile("13910000801");
        binding.getView().setPwd("pass801");
        // executePendingBindings pushes the bound values to the views at once, before the field's
        // text is read.
        binding.executePendingBindings();
        assertEquals("pass801", binding.etPwd.getText().toString());

        // Ten digits, one short, so send-code is refused with the format toast and goes no
        // further.
        binding.etPhone.setText("1391000080");
        binding.btnSendcode.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        binding.etPhone.setText("13910000801");
        binding.btnSendcode.performClick();
        // The code step becomes visible only after the valid number is sent, so the test polls for
        // it.
        await("code step", () -> binding.llRegisterSecondStep.getVisibility() == View.VISIBLE);
        // Nothing is clicked after this, so the bind has to start from the code text being set.
        binding.etCode.setText(SmsGateway.lastCode("13910000801"));

        // Polls the server's openid index until the bind arrives, then checks the mobile and
        // nickname stored on the record.
        await("bound", () -> server.accounts.byOpenid.containsKey("openid-13910000801"));
        assertEquals("13910000801", server.accounts.byOpenid.get("openid-13910000801").mobile);
        assertEquals("qq801", server.accounts.byOpenid.get("openid-13910000801").nickname);
    }
}
