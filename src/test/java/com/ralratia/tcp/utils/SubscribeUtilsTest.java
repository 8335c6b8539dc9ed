package com.ralratia.tcp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralratia.data.PreferencesUtil;
import com.ralratia.mvvm.model.SignOpenModel;
import com.ralratia.option.main.MyApplication;
import com.ralratia.stubs.server.QuoteServer;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscribeUtilsTest {
    private final List<QuoteRealPushBody> pushes = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuote(QuoteRequestEvent event) {
        pushes.addAll(event.getQuoteList());
    }

    private static void idleUntil(List<?> filled) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (filled.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void subscribedSymbolIsPushedToEventBus() throws Exception {
        QuoteServer.start();
        final List<String> token = new ArrayList<>();
        new SignOpenModel(MyApplication.application).signOpen().subscribe(token::add);
        idleUntil(token);
        PreferencesUtil.getInstance().setToken(token.get(0));
        EventUtils.register(this);

        SubscribeUtils.sendSubscribeMessage("600519.SH");

        idleUntil(pushes);
        EventUtils.unregister(this);
        assertTrue("no quote pushed", !pushes.isEmpty());
        assertEquals("600519.SH", pushes.get(0).getSymbol());
        assertTrue(pushes.get(0).getQuote().getLast() > 0);
    }
}
