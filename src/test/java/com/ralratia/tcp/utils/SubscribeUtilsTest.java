/*
 * Runs a quote subscription end to end against the test quote server. The test signs open to store
 * a token, registers itself on the event bus and subscribes one symbol. It then waits until a
 * QuoteRequestEvent carries a push for that symbol, and onQuote gathers every pushed body for the
 * final check.
 */
package com.ralratia.tcp.utils;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.result;
import static org.junit.Assert.assertTrue;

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

    /**
     * ThreadMode.MAIN delivers on the main thread, so the list is only ever written from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuote(QuoteRequestEvent event) {
        pushes.addAll(event.getQuoteList());
    }

    @Test
    public void subscribedSymbolIsPushedToEventBus() throws Exception {
        freshEventBus();
        QuoteServer.start();
        PreferencesUtil.getInstance().setToken((String) result(new SignOpenModel(MyApplication.application).signOpen()));
        EventUtils.register(this);

        SubscribeUtils.sendSubscribeMessage("600519.SH");

        await("a pushed quote", () -> pushes.stream().anyMatch(push -> push.getSymbol().equals("600519.SH")));
        // Unregistering before the check stops later pushes from growing the list while it is
        // streamed.
        EventUtils.unregister(this);
        assertTrue(pushes.stream().filter(push -> push.getSymbol().equals("600519.SH")).allMatch(push -> push.getQuote().getLast() > 0));
    }
}
