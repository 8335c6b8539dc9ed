package com.ralratia.option;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.ralratia.bean.UserInfo;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.mvvm.model.LoginRegisterModel;
import com.ralratia.mvvm.model.SignOpenModel;
import com.ralratia.option.main.MainActivity;
import com.ralratia.stubs.server.QuoteServer;
import com.ralratia.stubs.server.SmsGateway;
import com.ralratia.stubs.server.TradingServer;

import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the replacement servers, waiting on the main looper, a signed-in
 * member, and starting screens as the app starts them.
 */
public class JobSupport {

    public static TradingServer servers() throws Exception {
        QuoteServer.start();
        return TradingServer.start();
    }

    /** Runs the main looper until the condition holds, or fails after 15 s. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The item or the error of a model's request. */
    public static Object result(Flowable<?> flowable) throws Exception {
        final Object[] out = new Object[1];
        flowable.subscribe(value -> out[0] = value, error -> out[0] = error);
        await("reply", () -> out[0] != null);
        return out[0];
    }

    /** Opens a session, registers the mobile with its SMS code and logs in, as the app stores it. */
    public static String signIn(String mobile, String password) throws Exception {
        servers();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesUtil.getInstance().setToken((String) result(new SignOpenModel(context).signOpen()));
        LoginRegisterModel model = new LoginRegisterModel(context);
        result(model.sendCode(mobile, LoginRegisterModel.SENDCODE_REGISTER));
        result(model.checkCode(mobile, LoginRegisterModel.CHECKCODE_REGISTER, SmsGateway.lastCode(mobile)));
        result(model.normalRegister(mobile, password));
        String userNo = ((UserInfo) result(model.login(mobile, password))).getUserNo();
        PreferencesUtil.getInstance().setUserNo(userNo);
        return userNo;
    }

    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A new default EventBus, as a new app process has. Robolectric drops the main looper's
     * messages after each test, so the old bus's main-thread poster may be left waiting for a
     * message that never comes, and pushed quotes would reach no screen.
     */
    public static void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A new main screen with the tab at position selected, as the user selects it. */
    public static MainActivity mainOnTab(int position) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        await("main tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
