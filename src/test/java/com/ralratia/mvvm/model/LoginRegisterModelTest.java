/*
 * Drives registration and login through the models. It starts the trading server replacement once
 * for the class and stores a session token from signOpen first. Each model Flowable is then
 * resolved through JobSupport.result, and the HttpThrowable code and message are checked for wrong
 * and right inputs.
 */
package com.ralratia.mvvm.model;

import static com.ralratia.option.JobSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralratia.bean.UserInfo;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.stubs.server.SmsGateway;
import com.ralratia.stubs.server.TradingServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Register with the SMS code, then log in, through the app's models against the trading server's
 * replacement; the failures come back as the HttpThrowable code and message the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TradingServer.start();
    }

    /**
     * On a success the message is the result's string form, so an unexpected value shows up in the
     * failure.
     */
    private static void assertFailure(int code, String message, Object result) {
        assertTrue(String.valueOf(result), result instanceof HttpThrowable);
        assertEquals(code, ((HttpThrowable) result).code);
        assertEquals(message, ((HttpThrowable) result).getMessage());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The signOpen token is stored before any other model call, the same order
        // JobSupport.signIn uses.
        PreferencesUtil.getInstance().setToken((String) result(new SignOpenModel(context).signOpen()));
        LoginRegisterModel model = new LoginRegisterModel(context);
        String mobile = "13712345678";

        // The screens take code 1000 without data as "sent", "verified" and "registered".
        assertFailure(1000, "返回Data为空", result(model.sendCode(mobile, LoginRegisterModel.SENDCODE_REGISTER)));
        // The code recorded by the SMS gateway replacement for this mobile; the wrong code is
        // whichever of 1234 or 4321 differs from it.
        String code = SmsGateway.lastCode(mobile);
        String wrong = "1234".equals(code) ? "4321" : "1234";
        assertFailure(1007, "验证码错误", result(model.checkCode(mobile, LoginRegisterModel.CHECKCODE_REGISTER, wrong)));
        assertFailure(1000, "返回Data为空", result(model.checkCode(mobile, LoginRegisterModel.CHECKCODE_REGISTER, code)));
        assertFailure(1000, "返回Data为空", result(model.normalRegister(mobile, "secret1")));

        // A wrong password fails with 1006, while the right one yields a UserInfo whose user
        // number is all digits.
        assertFailure(1006, "密码错误", result(model.login(mobile, "secret2")));
        Object user = result(model.login(mobile, "secret1"));
        assertTrue(String.valueOf(user), user instanceof UserInfo);
        assertTrue(((UserInfo) user).getUserNo().matches("\\d+"));
    }
}
