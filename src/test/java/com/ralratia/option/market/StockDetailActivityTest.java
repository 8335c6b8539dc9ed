/*
 * Robolectric tests cover the stock detail screen: its quote panel, order book, ticks, intraday
 * and K-line charts, minute-period popup, index view and watchlist star. The test instance
 * subscribes itself to the event bus, and onQuote records each live quote push for one symbol in
 * last and pushes. Tests wait on those two fields and compare the screen with the latest quote.
 * Helpers reach the screen through its data binding, read the book rows, and read the upper
 * chart's private bar list by reflection. firstStep turns the times of the first two bars into a
 * step in minutes, which tells which K-line period the chart shows.
 */
package com.ralratia.option.market;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.mpchart.chart.ChartData;
import com.ralratia.mpchart.mychart.MyCombinedChart;
import com.ralratia.option.R;
import com.ralratia.option.home.HomeFragment;
import com.ralratia.option.home.HomeFragmentTest;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.MainActivity;
import com.ralratia.option.databinding.ActivityStockDetailBinding;
import com.ralratia.stubs.server.Market;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that the book below the charts is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StockDetailActivityTest {
    /**
     * The await lambdas read this field, and volatile makes the latest quote written by onQuote
     * visible to them.
     */
    private volatile Quote last;
    /**
     * Tests take a snapshot of this count and then wait until enough new pushes have arrived.
     */
    private final AtomicInteger pushes = new AtomicInteger();

    /**
     * ThreadMode.MAIN delivers on the main looper. Bodies for any symbol other than 600519.SH are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuote(QuoteRequestEvent event) {
        for (QuoteRealPushBody body : event.getQuoteList()) {
            if ("600519.SH".equals(body.getSymbol())) {
                last = body.getQuote();
                pushes.incrementAndGet();
            }
        }
    }

    @Before
    public void recordPushes() throws Exception {
        freshEventBus();
        // Each test instance registers itself, so onQuote sees the pushes made during that test.
        EventUtils.register(this);
    }

    static ActivityStockDetailBinding binding(StockDetailActivity detail) {
        // The layout's root view is the first child of the content frame, and
        // DataBindingUtil.getBinding returns the binding attached to that root.
        return DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The detail screen of the one stock a search from the market tab finds, opened from its row. */
    static StockDetailActivity fromSearch(String key) throws Exception {
        return fromSearch(MarketFragmentTest.market(), key);
    }

    static StockDetailActivity fromSearch(MarketFragment market, String key) throws Exception {
        market.getView().findViewById(R.id.ll_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        SearchActivityTest.search(search, key);
        RecyclerView list = search.findViewById(R.id.list);
        // The await needs exactly one result row, so the key must match a single stock. The row's
        // click intent is then used to build the detail activity.
        await("result", () -> SearchActivityTest.rows(list).size() == 1);
        SearchActivityTest.rows(list).get(0).performClick();
        return Robolectric.buildActivity(StockDetailActivity.class, nextStarted()).setup().get();
    }

    /** Level, price and volume of each row of the book. */
    static List<String> book(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each book row keeps its cells in its first child, with level, price and volume at
            // indexes 0, 1 and 2.
            ViewGroup cells = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            rows.add(MarketFragmentTest.text(cells, 0) + " " + MarketFragmentTest.text(cells, 1) + " " + MarketFragmentTest.text(cells, 2));
        }
        return rows;
    }

    /** The bars the upper chart shows (the list its markers read). */
    @SuppressWarnings("unchecked")
    static List<ChartData> bars(MyCombinedChart chart) throws Exception {
        // dataList is private, so reflection is used to read it. The tests keep the returned
        // reference and read it again after later loads.
        Field bars = MyCombinedChart.class.getDeclaredField("dataList");
        bars.setAccessible(true);
        return (List<ChartData>) bars.get(chart);
    }

    /** Minutes from the first to the second bar ("HH:mm" dates). */
    static int firstStep(List<ChartData> bars) {
        int[] minutes = new int[2];
        for (int i = 0; i < 2; i++) {
            String[] hm = bars.get(i).date.split(":");
            minutes[i] = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
        }
        // floorMod keeps the step positive across midnight. For example, 09:30 then 09:35 gives
        // 575 − 570 = 5, and 23:55 then 00:05 gives −1430 mod 1440 = 10. Two bars with the same
        // time give 0.
        return Math.floorMod(minutes[1] - minutes[0], 1440);
    }

    @Test
    public void detailShowsQuoteIntradayLineBookAndTicksLiveAndTheKLines() throws Exception {
        servers();
        ActivityStockDetailBinding b = binding(fromSearch("茅台"));
        await("the quote", () -> !b.tvReal.getText().toString().isEmpty());
        // the day's amplitude, shown as a percent
        Market.Quote quote = servers().market.quote("600519.SH");
        // Amplitude is (high − low) / preClose × 100. For example, a high of 110, a low of 100 and
        // a previous close of 100 give 10, and the screen's figure must match within 0.1 once its
        // % sign is stripped.
        float amplitude = (quote.high - quote.low) / quote.preClose * 100;
        assertEquals(amplitude, Float.parseFloat(b.getView().getChangeHands().replace("%", "")), 0.1f);
        // The book has ten rows: five ask levels and five bid levels.
        assertEquals(10, book(b.list).size());
        // asks (卖) above bids (买), the best of each side next to the other
        assertTrue(book(b.list).get(0).startsWith("卖5 ") && book(b.list).get(9).startsWith("买5 "));
        await("intraday line and MACD", () -> b.chartUp.getLineData() != null && b.chartDown.getBarData() != null);
        // In intraday mode the upper chart holds a line and no candles.
        assertNull(b.chartUp.getCandleData());
        List<ChartData> bars = bars(b.chartUp);
        int points = bars.size();
        int seen = pushes.get();
        // The load time is kept in seconds so that a later quote's time can be told apart from
        // quotes made before the screen loaded.
        long loaded = System.currentTimeMillis() / 1000;

        // Pushes move the panel and the book, and the intraday line's point of this minute.
        await("pushes on the panel and the book", () -> pushes.get() >= seen + 3 && last.getTime() > loaded
                && b.tvReal.getText().toString().equals(Utils.getDecimalNum(last.getLast() + "", 2))
                && book(b.list).get(0).equals("卖5 " + last.getAsk(4) + " " + (int) last.getAskQty(4))
                && book(b.list).get(9).equals("买5 " + last.getBid(4) + " " + (int) last.getBidQty(4)));
        // A push only updates the point for the current minute, so the bar list can grow by at
        // most one, when a push starts a new minute.
        assertTrue("points " + points + " -> " + bars.size(), bars.size() <= points + 1);
        // The last bar's close must equal the latest price exactly.
        assertEquals(last.getLast(), bars.get(bars.size() - 1).close, 0);

        b.tabDetail.getTabAt(1).select();
        // The second detail tab switches the list from the book to ticks, and 20 tick items are
        // expected.
        await("ticks", () -> b.list.getAdapter().getItemCount() == 20 && b.list.getChildCount() > 0);

        b.tab.getTabAt(1).select();
        // The second chart tab loads day candles. Their times share the same HH:mm, so firstStep
        // returns 0, and the chart also carries three moving-average lines.
        await("day candles with MA5/10/20", () -> b.chartUp.getCandleData() != null && firstStep(bars) == 0
                && b.chartUp.getCandleData().getDataSetByIndex(0).getEntryCount() >= 600 && b.chartUp.getLineData().getDataSetCount() == 3);

        // rows of the minute popup: 120分, 60分, 30分, 15分, 5分, 1分
        pickMinutes(b, 5, "5分");
        await("five-minute candles", () -> firstStep(bars) == 5);
        pickMinutes(b, 2, "60分");
        await("one-hour candles", () -> firstStep(bars) == 60);
        pickMinutes(b, 1, "120分");
        await("two-hour candles", () -> firstStep(bars) == 120);
    }

    /** Opens the minute popup from its tab and picks the row (0 is the list's header row). */
    private static void pickMinutes(ActivityStockDetailBinding b, int row, String minutes) {
        // Tab 4 opens the period popup rather than changing the chart directly.
        b.tab.getTabAt(4).select();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Robolectric lays out no popup window: the test does.
        View choices = popup.getContentView();
        // The popup content is measured at an exact width of 480 and a height of at most 1600,
        // which leaves room for all six rows.
        choices.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, choices.getMeasuredWidth(), choices.getMeasuredHeight());
        // Idling the main looper runs the pending layout and adapter work, so the rows exist as
        // children before one is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView choice = (TextView) ((RecyclerView) choices.findViewById(R.id.list)).getChildAt(row);
        assertEquals(minutes, choice.getText().toString());
        choice.performClick();
        // After the pick, tab 4 takes the chosen period as its label.
        assertEquals(minutes, b.tab.getTabAt(4).getText().toString());
    }

    @Test
    public void indexFromAHomeTileShowsItsQuoteWithoutBookOrTrading() throws Exception {
        servers();
        MainActivity main = start(MainActivity.class, null);
        ViewGroup tiles = MarketFragmentTest.child(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.ll_top_three);
        // The wait ends when the first tile's first text is non-empty, which means its quote has
        // arrived.
        await("tiles", () -> ((TextView) ((ViewGroup) ((ViewGroup) tiles.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().length() > 0);
        tiles.getChildAt(0).performClick();
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, nextStarted()).setup().get();
        ActivityStockDetailBinding b = binding(detail);

        assertTrue(HomeFragmentTest.texts(b.getRoot()).startsWith("上证指数 000001 "));
        assertTrue(b.tvReal.getText().length() > 0);
        // For an index, the detail section and the trading bar are both hidden.
        assertEquals(View.GONE, b.llDetail.getVisibility());
        assertEquals(View.GONE, b.llLaunch.getVisibility());
        // llFold toggles the handicap panel open and closed on successive taps.
        b.llFold.performClick();
        assertEquals(View.VISIBLE, b.llHandicap.getVisibility());
        b.llFold.performClick();
        assertEquals(View.GONE, b.llHandicap.getVisibility());

        // Starting the screen with no extras makes it show the service-error toast.
        start(StockDetailActivity.class, null);
        assertEquals("服务错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailStarAddsAndRemovesTheStockFromTheWatchlist() throws Exception {
        servers();
        MarketFragment market = MarketFragmentTest.market();
        ActivityStockDetailBinding b = binding(fromSearch(market, "茅台"));
        b.llChoice.performClick();
        // Starring without being signed in opens the login screen instead of adding the stock.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        List<String> watchlist = servers().accounts.byUserNo.get(signIn("13920000122", "star22")).watchlist;
        b.llChoice.performClick();
        await("added", () -> "添加关注".equals(ShadowToast.getTextOfLatestToast()) && watchlist.equals(Collections.singletonList("1001")));
        // The local table keeps the stock's symbol, while the server list keeps its id.
        assertEquals("600519.SH", OrderFreeStockUtils.loadAll().get(0).getSymbol());
        // the watchlist page reloads on the add; its reply must not cross the removal
        RecyclerView page = MarketFragmentTest.child(market.getChildFragmentManager(), MyChoiceFragment.class).getView().findViewById(R.id.rv_list);
        await("the watchlist page reloaded", () -> page.getAdapter().getItemCount() == 1 + 1 + 1); // header, stock, footer
        b.llChoice.performClick();
        await("removed", () -> "取消关注".equals(ShadowToast.getTextOfLatestToast()) && watchlist.isEmpty());
        assertTrue(OrderFreeStockUtils.loadAll().isEmpty());
    }
}
