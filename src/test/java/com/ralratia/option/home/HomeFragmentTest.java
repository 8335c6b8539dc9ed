/*
 * Exercises the home tab of the main screen against the replacement servers. It covers the service
 * button, the three index tiles with pushed prices and the banner, the week-best ranking, the
 * strategy feed's refresh, and the newcomer card for members and guests. The test object itself
 * subscribes to quote events to learn each symbol's last pushed price. Helpers find the
 * HomeFragment and its child pages by waiting on the fragment managers, flatten a view tree into
 * its texts, and publish a strategy after settling the deposit. Every test starts from a new
 * default EventBus.
 */
package com.ralratia.option.home;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.result;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralratia.constants.Constants;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.mvvm.model.HomeModel;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.option.R;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.MainActivity;
import com.ralratia.option.market.SearchActivity;
import com.ralratia.option.mine.RechargeActivity;
import com.ralratia.stubs.server.Market.Stock;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Filled by onQuote only while this object is registered; the await conditions read it.
     */
    private final Map<String, Float> lastPushed = new HashMap<>();

    /**
     * ThreadMode.MAIN delivers through the main looper, so entries appear only when await idles
     * it; a later push for the same symbol overwrites the earlier price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuote(QuoteRequestEvent event) {
        for (QuoteRealPushBody body : event.getQuoteList()) {
            lastPushed.put(body.getSymbol(), body.getQuote().getLast());
        }
    }

    /**
     * Robolectric empties the main looper between tests, which can strand the bus's main-thread
     * poster, and earlier tests' screens stay registered: each test gets a new default bus.
     */
    @Before
    public void newEventBus() throws Exception {
        freshEventBus();
    }

    /**
     * Waits until the main screen holds any fragment, then returns the first HomeFragment. If none
     * is among them at that moment, it fails at once rather than waiting longer.
     */
    static HomeFragment home(MainActivity main) throws Exception {
        await("home tab", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(HomeFragment home, Class<T> type) throws Exception {
        // Waits until the home fragment's child manager holds an instance of the type; the
        // unchecked cast below is guarded by that isInstance filter.
        await("page", () -> home.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (T) home.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** The texts of a view tree, in order, each followed by a space. */
    public static String texts(View view) {
        // A TextView contributes its text plus a space. A non-group, non-text view contributes
        // nothing, so a row of TextViews 01, A and B yields "01 A B ".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test in the condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The signed-in member publishes a T+1 strategy; its deposit is paid first (only tests may mark it paid). */
    static void publish(String userNo, String productId, String productCode) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The member first requests a deposit of 1000. servers() is called again to reach the
        // trading server's accounts, where every payment of this member is set to paid.
        result(new MineModel(context).paymentMoney("1000"));
        servers().accounts.byUserNo.get(userNo).payments.forEach(payment -> payment.paid = true);
        result(new MarketModel(context).tactics(productId, productCode, "0-1", 0, "10", "8", "15", "800", "100", 0, "0"));
    }

    /**
     * Child 0 is the first view inside the tile's first child group, which is the index name. Any
     * other value returns the tile's own second child, the price text.
     */
    static TextView tileText(ViewGroup tile, int child) {
        ViewGroup top = (ViewGroup) tile.getChildAt(0);
        return child == 0 ? (TextView) top.getChildAt(0) : (TextView) tile.getChildAt(1);
    }

    @Test
    public void customerServiceButtonOpensTheChatStandIn() throws Exception {
        servers();
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = home(main);
        // The title bar is the fragment root's first child; it holds the app-name text first and
        // then a group with the service icon.
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) home.getView()).getChildAt(0);
        ViewGroup left = (ViewGroup) titleBar.getChildAt(1);
        assertEquals(main.getString(R.string.app_name), ((TextView) titleBar.getChildAt(0)).getText().toString());
        assertEquals(R.drawable.custom, shadowOf(((ImageView) left.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // Drains activities already started, so the check after the click sees only what the click
        // itself starts.
        while (nextStarted() != null) {
        }

        // performClick returns true only when a click listener is set, so this also checks that
        // one is attached.
        assertTrue(left.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // The Qiyu stand-in has no chat service: the path runs and opens no screen.
        assertNull(nextStarted());
    }

    @Test
    public void homeShowsThreeStocksWithLivePricesAndTheBanner() throws Exception {
        servers();
        // Registering this object makes onQuote record pushes; it unregisters at the end of the
        // test.
        EventUtils.register(this);
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = home(main);
        ViewGroup tiles = home.getView().findViewById(R.id.ll_top_three);
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);

        // Waits until the first tile has a name and the banner's pager has an adapter with exactly
        // three pages.
        await("tiles and banner", () -> !tileText((ViewGroup) tiles.getChildAt(0), 0).getText().toString().isEmpty()
                && banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        assertEquals("上证指数", tileText((ViewGroup) tiles.getChildAt(0), 0).getText().toString());
        assertEquals("深证成指", tileText((ViewGroup) tiles.getChildAt(1), 0).getText().toString());
        assertEquals("创业板指", tileText((ViewGroup) tiles.getChildAt(2), 0).getText().toString());

        // The first tile's price before any push. The wait below needs a pushed price for
        // 000001.SH that differs from it and that the tile then shows, as String.valueOf of the
        // float.
        TextView bid = tileText((ViewGroup) tiles.getChildAt(0), 1);
        String first = bid.getText().toString();
        await("a pushed price on the tile", () -> lastPushed.containsKey("000001.SH")
                && !first.equals(String.valueOf(lastPushed.get("000001.SH")))
                && bid.getText().toString().equals(String.valueOf(lastPushed.get("000001.SH"))));
        EventUtils.unregister(this);
    }

    @Test
    public void homeWithTwoIndicesLeavesTheThirdTileEmpty() throws Exception {
        // The third index's stockClass is changed from 1 to 0 on the market replacement to leave
        // home two indices. The finally block restores 1 even if an assertion fails.
        Stock third = servers().market.stocks.stream().filter(s -> "创业板指".equals(s.stockName)).findFirst().get();
        third.stockClass = 0;
        try {
            MainActivity main = start(MainActivity.class, null);
            ViewGroup tiles = home(main).getView().findViewById(R.id.ll_top_three);
            await("two tiles", () -> !tileText((ViewGroup) tiles.getChildAt(1), 0).getText().toString().isEmpty());
            // One more idle lets any follow-up work from the reply run before checking that the
            // third tile stays empty and that no toast was shown.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("", tileText((ViewGroup) tiles.getChildAt(2), 0).getText().toString());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            third.stockClass = 1;
        }
    }

    @Test
    public void weekBestShowsEveryMemberTheServerRanks() throws Exception {
        // Two members each publish one strategy so the ranking can hold at least two entries, as
        // asserted below.
        publish(signIn("13920000016", "week16"), "1002", "SZ000858");
        publish(signIn("13920000013", "week13"), "1001", "SH600519");
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = page(home(main), WeekBestFragment.class).getView().findViewById(R.id.rv_list);

        await("week best rows", () -> list.getChildCount() > 0);
        // gains, and so the order, follow live prices: a row is matched to its member by nickname
        List<WeekBestBean> ranked = (List<WeekBestBean>) result(new HomeModel(main).greateViews(1));
        assertTrue(ranked.size() >= 2);
        assertEquals(ranked.size(), list.getAdapter().getItemCount());
        // The first row's texts split on spaces: rank at 0, nickname at 1, and at 3 a text ending
        // in a slash and the release quantity.
        String[] row = texts(list.getChildAt(0)).split(" ");
        WeekBestBean best = ranked.stream().filter(bean -> bean.getNickname().equals(row[1])).findFirst().get();
        assertEquals("01", row[0]);
        assertTrue(row[3].endsWith("/" + best.getReleaseQuantity()));
    }

    @Test
    public void strategyDynamicsShowNewStrategiesOnPullToRefresh() throws Exception {
        String userNo = signIn("13920000014", "dyn14");
        publish(userNo, "1001", "SH600519");
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = home(main);
        RecyclerView list = page(home, StrategyDynamicFragment.class).getView().findViewById(R.id.rv_list);
        // The expected first row begins with the nickname 用户0014 and the text for 贵州茅台, the
        // strategy published with product 1001, SH600519.
        await("my strategy in the feed", () -> list.getChildCount() > 0 && texts(list.getChildAt(0)).startsWith("用户0014 发布贵州茅台"));

        publish(userNo, "1002", "SZ000858");
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getView().findViewById(R.id.sr_main))).onRefresh();

        // After the refresh, the second strategy, 五粮液 (SZ000858), must be the top row.
        await("the new strategy on top", () -> texts(list.getChildAt(0)).startsWith("用户0014 发布五粮液T+1策略"));
    }

    @Test
    public void newcomerCardOpensThePageWhoseBridgeLeadsToSearchAndRecharge() throws Exception {
        publish(signIn("13920000015", "newer15"), "1001", "SH600519");
        MainActivity main = start(MainActivity.class, null);
        View card = home(main).getView().findViewById(R.id.ll_activity);
        // A one-element array lets the lambda hand back the intent it saw.
        Intent[] opened = new Intent[1];
        // The card carries the member's qualification once the activity reply is in: 1 = joined.
        await("the newcomer page for a joined member", () -> {
            // Each pass clicks again, because the card's extras change once the reply is in.
            // Intents from earlier clicks with another join flag are taken and dropped.
            card.performClick();
            opened[0] = nextStarted();
            return opened[0] != null && opened[0].getIntExtra(NewerActivity.ISJOIN, 0) == 1;
        });
        assertEquals(NewerActivity.class.getName(), opened[0].getComponent().getClassName());

        // Builds the newcomer screen from the exact intent the card produced, so its extras reach
        // the activity.
        NewerActivity newer = Robolectric.buildActivity(NewerActivity.class, opened[0]).setup().get();
        WebView web = newer.findViewById(R.id.webView);
        assertEquals(Constants.URL_NEWER, shadowOf(web).getLastLoadedUrl());
        // The object the WebView exposes to page script as LKStockNative, read from the WebView
        // shadow; its methods are then invoked by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("LKStockNative");
        String[][] calls = {{"searchTapped", SearchActivity.class.getName()}, {"activityTapped", RechargeActivity.class.getName()}};
        // Each bridge call must start the named screen: searchTapped the search screen and
        // activityTapped the recharge screen.
        for (String[] call : calls) {
            Method method = bridge.getClass().getMethod(call[0]);
            method.setAccessible(true);
            method.invoke(bridge);
            assertEquals(call[1], nextStarted().getComponent().getClassName());
        }
        // platform is called last, and the newcomer screen must then be finishing.
        Method platform = bridge.getClass().getMethod("platform");
        platform.setAccessible(true);
        platform.invoke(bridge);
        assertTrue(newer.isFinishing());
    }

    @Test
    public void newcomerCardAsksAGuestToLogIn() throws Exception {
        // Servers run but no member signs in, so one click on the card at once starts the login
        // screen without awaiting any reply.
        servers();
        MainActivity main = start(MainActivity.class, null);
        home(main).getView().findViewById(R.id.ll_activity).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
