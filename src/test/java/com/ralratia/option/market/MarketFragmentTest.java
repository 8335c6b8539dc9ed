/*
 * Checks the market tab's plate lists and watchlist against the test servers: row order, live
 * prices pushed over EventBus, sorting by change, picking, editing and reordering. The test
 * instance subscribes to QuoteRequestEvent and keeps the last price pushed for each stock name in
 * lastPushed, which assertLiveAndSorted compares with the rows. rows, text and column read the
 * RecyclerView's child views, so they see only rows that are currently laid out; editRows,
 * editRow, touch and dragDown do the same for EditChoiceActivity's list. Watchlists are seeded
 * through MarketModel.symbolMyAdd with product ids before the market tab opens.
 */
package com.ralratia.option.market;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.result;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.option.R;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.MainActivity;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {
    /**
     * Keyed by stock name; a later push for the same name overwrites the earlier price.
     */
    private final Map<String, Float> lastPushed = new ConcurrentHashMap<>();

    /**
     * ThreadMode.MAIN delivers each event on the main thread, where the rows are also read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuote(QuoteRequestEvent event) {
        for (QuoteRealPushBody body : event.getQuoteList()) {
            lastPushed.put(body.getQuote().getStockName(), body.getQuote().getLast());
        }
    }

    @Before
    public void recordPushes() throws Exception {
        // Registers this test instance on a fresh bus before any screen opens.
        freshEventBus();
        EventUtils.register(this);
    }


    /** The market tab of a new main screen. */
    static MarketFragment market() throws Exception {
        // Tab index 1 is the market tab in the bottom-tab order Home, Market, Position, Mine.
        MainActivity main = mainOnTab(1);
        return child(main.getSupportFragmentManager(), MarketFragment.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(FragmentManager fragments, Class<T> type) throws Exception {
        // Waits until a fragment of the given type is attached, then returns the first match; the
        // unchecked cast holds because the filter keeps only instances of that type.
        await(type.getSimpleName(), () -> fragments.getFragments().stream().anyMatch(type::isInstance));
        return (T) fragments.getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Name, bid and chg of each shown stock row (name, code, bid, chg, change). */
    static List<String[]> rows(RecyclerView list) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only child views with exactly five children count as stock rows, so the header, the
            // footer and other items are skipped.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 5) {
                ViewGroup cells = (ViewGroup) row;
                // Keeps cells 0, 2 and 3, so row[0] is the name, row[1] the bid and row[2] the
                // change percentage.
                rows.add(new String[]{text(cells, 0), text(cells, 2), text(cells, 3)});
            }
        }
        return rows;
    }

    static String text(ViewGroup cells, int i) {
        return ((TextView) cells.getChildAt(i)).getText().toString();
    }

    static List<String> column(List<String[]> rows, int i) {
        // Index 0 gives the names, 1 the bids and 2 the changes.
        return rows.stream().map(row -> row[i]).collect(Collectors.toList());
    }

    /**
     * The rows show the stocks in the server's order, then each the price last pushed for it, and
     * the sort button cycles descending, ascending and back by chg.
     */
    void assertLiveAndSorted(RecyclerView list, View sort, String... names) throws Exception {
        // First the names must match the server's order exactly.
        await("rows " + Arrays.toString(names), () -> column(rows(list), 0).equals(Arrays.asList(names)));
        List<String> first = column(rows(list), 1);
        // The bids must differ from their first rendering, and each must equal String.valueOf of
        // the last float pushed for that name, for example 52.3f shows as 52.3. A name with no
        // push yet compares against the text null, so the wait goes on.
        await("pushed prices", () -> !column(rows(list), 1).equals(first)
                && rows(list).stream().allMatch(row -> row[1].equals(String.valueOf(lastPushed.get(row[0])))));
        for (int click = 1; click <= 3; click++) {
            // Removes the percent sign and compares as floats, so -1.5% sorts below 0.8%.
            Comparator<String[]> byChg = Comparator.comparing(row -> Float.parseFloat(row[2].replace("%", "")));
            List<String[]> expected = rows(list);
            // The expected order comes from the rows before each click: click 1 gives descending,
            // click 2 ascending, and click 3 returns to the server's order.
            expected.sort(click == 1 ? byChg.reversed() : byChg);
            sort.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(click == 3 ? Arrays.asList(names) : column(expected, 0), column(rows(list), 0));
        }
    }

    @Test
    public void platesShowTheirStocksWithLivePricesSortedByChange() throws Exception {
        servers();
        MarketFragment market = market();
        TabLayout plates = market.getView().findViewById(R.id.tab);
        // Waits until all six tabs exist before reading their titles.
        await("plate tabs", () -> plates.getTabCount() == 6);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < plates.getTabCount(); i++) {
            titles.add(plates.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("自选", "白酒", "金融", "新能源", "医药", "家电"), titles);

        plates.getTabAt(2).select();
        await("plate pages", () -> market.getChildFragmentManager().getFragments().size() == 6);
        // The page is found by its PLATE_CODE argument rather than by its position among the child
        // fragments.
        View finance = market.getChildFragmentManager().getFragments().stream().filter(page -> page.getArguments() != null
                && "BK02".equals(page.getArguments().getString(ClassifyChoiceFragment.PLATE_CODE))).findFirst().get().getView();
        assertLiveAndSorted(finance.findViewById(R.id.rv_list), finance.findViewById(R.id.ll_sort), "中国平安", "招商银行", "中信证券", "东方财富");
    }

    @Test
    public void watchlistShowsMyStocksWithLivePricesSortedByChange() throws Exception {
        signIn("13920000117", "watch17");
        // Adds the three products before the market tab opens, so the watchlist loads them.
        result(new MarketModel(RuntimeEnvironment.getApplication()).symbolMyAdd(new String[]{"1010", "1003", "1011"}));
        MyChoiceFragment mine = child(market().getChildFragmentManager(), MyChoiceFragment.class);

        // The expected names follow the order in which the product ids were added.
        assertLiveAndSorted(mine.getView().findViewById(R.id.rv_list), mine.getView().findViewById(R.id.ll_order), "美的集团", "中国平安", "恒瑞医药");
        List<String> stored = new ArrayList<>();
        // The same names, in the same order, must also be in the local OrderFreeStock table.
        for (OrderFreeStock stock : OrderFreeStockUtils.loadAll()) {
            stored.add(stock.getStockName());
        }
        assertEquals(Arrays.asList("美的集团", "中国平安", "恒瑞医药"), stored);
    }

    @Test
    public void guestWatchlistAsksToLogIn() throws Exception {
        servers();
        MyChoiceFragment mine = child(market().getChildFragmentManager(), MyChoiceFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rv_list);
        // An empty watchlist still shows two children, a header and a footer.
        await("header and footer", () -> list.getChildCount() == 2);

        // A guest gets no edit icon.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.iv_edit).getVisibility());
        list.getChildAt(1).performClick();
        // Child 1, the footer, sends a guest to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstWatchlistIsPickedFromTheRecommendedStocks() throws Exception {
        String userNo = signIn("13920000118", "pick18");
        MyChoiceFragment mine = child(market().getChildFragmentManager(), MyChoiceFragment.class);
        RecyclerView watchlist = mine.getView().findViewById(R.id.rv_list);
        await("header and footer", () -> watchlist.getChildCount() == 2);
        watchlist.getChildAt(1).performClick();
        Intent pick = nextStarted();
        assertEquals(FreeChoiceActivity.class.getName(), pick.getComponent().getClassName());

        FreeChoiceActivity free = Robolectric.buildActivity(FreeChoiceActivity.class, pick).setup().get();
        RecyclerView grid = free.findViewById(R.id.list);
        // Each poll moves the looper forward 200 ms of simulated time, so delayed grid updates can
        // run before the count is checked.
        await("recommended stocks", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return grid.getChildCount() >= 8;
        });
        // Each of the first eight items is clicked once; OK then answers with a toast and the
        // picker stays open.
        for (int i = 0; i < 8; i++) {
            grid.getChildAt(i).performClick();
        }
        free.findViewById(R.id.b_ok).performClick();
        assertEquals("请选择你感兴趣的股票", ShadowToast.getTextOfLatestToast());

        // Clicks items 2 and 5 and keeps cell 0 of each as the expected names, in grid order.
        grid.getChildAt(2).performClick();
        grid.getChildAt(5).performClick();
        List<String> picked = Arrays.asList(text((ViewGroup) grid.getChildAt(2), 0), text((ViewGroup) grid.getChildAt(5), 0));
        free.findViewById(R.id.b_ok).performClick();
        // Waits for the picker to close and for the watchlist to show exactly the picked names.
        await("the picked stocks on the watchlist", () -> free.isFinishing() && column(rows(watchlist), 0).equals(picked));
        // The server holds two entries for this member.
        assertEquals(2, servers().accounts.byUserNo.get(userNo).watchlist.size());

        // stored with its symbol, by which the detail page knows it is on the watchlist
        watchlist.getChildAt(1).performClick();
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, nextStarted()).setup().get();
        assertEquals(picked.get(0), StockDetailActivityTest.binding(detail).getView().getStockName());
        // isFocus being true shows the detail page treats this stock as already on the watchlist.
        assertTrue(StockDetailActivityTest.binding(detail).getView().isFocus());
    }

    @Test
    public void longWatchlistScrolledDownAndBackShowsEachStocksOwnPushedPrice() throws Exception {
        signIn("13920000119", "long19");
        result(new MarketModel(RuntimeEnvironment.getApplication()).symbolMyAdd(
                new String[]{"1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008"}));
        MyChoiceFragment mine = child(market().getChildFragmentManager(), MyChoiceFragment.class);
        RecyclerView watchlist = mine.getView().findViewById(R.id.rv_list);
        await("watchlist", () -> !rows(watchlist).isEmpty());
        List<String> shown = column(rows(watchlist), 0);
        // Fewer rows than the eight stocks are laid out, otherwise scrolling would reuse no views.
        assertTrue("the list must not fit: " + shown, shown.size() < 8);

        // Scrolling to the last adapter position and back makes the row views get bound to other
        // stocks and then bound again.
        watchlist.scrollToPosition(watchlist.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The last stock is now laid out.
        assertTrue(column(rows(watchlist), 0).contains("贵州茅台"));
        watchlist.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back at the top, the same names return in the same order.
        assertEquals(shown, column(rows(watchlist), 0));
        List<String> first = column(rows(watchlist), 1);
        // Each row that was bound again must show the price pushed for its own name, not one left
        // over from the stock the view showed before.
        await("each row its own pushed price", () -> !column(rows(watchlist), 1).equals(first)
                && rows(watchlist).stream().allMatch(row -> row[1].equals(String.valueOf(lastPushed.get(row[0])))));
    }

    /** Names of the rows of the edit list (select icon, name, code in the first cell). */
    static List<String> editRows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that hold ll_selected are stock rows; cell 1 of that group is the name.
            View cells = list.getChildAt(i).findViewById(R.id.ll_selected);
            if (cells != null) {
                names.add(text((ViewGroup) cells, 1));
            }
        }
        return names;
    }

    static View editRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View cells = list.getChildAt(i).findViewById(R.id.ll_selected);
            if (cells != null && text((ViewGroup) cells, 1).equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no laid-out row has that name.
        throw new AssertionError("no row " + name);
    }

    static void touch(RecyclerView list, int action, float x, float y) {
        // Down time and event time are both now; the looper is idled after each event so the list
        // reacts before the next one.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the row by its handle one row down. */
    static void dragDown(RecyclerView list, String name) {
        View row = editRow(list, name);
        View handle = row.findViewById(R.id.iv_order);
        // Centre of the handle in list coordinates: the row's offset plus the handle's offset plus
        // half the handle's size.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Moves in 2-pixel steps up to one and a half row heights; a 100 px row gives 75 moves, dy
        // 1, 3, up to 149.
        for (int dy = 1; dy <= row.getHeight() * 3 / 2; dy += 2) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + dy);
        }
        // Releases 1.5 row heights below the starting point.
        touch(list, MotionEvent.ACTION_UP, x, y + row.getHeight() * 3 / 2);
    }

    @Test
    public void editedWatchlistIsPinnedReorderedAndPrunedByTheRowsShown() throws Exception {
        String userNo = signIn("13920000121", "edit21");
        result(new MarketModel(RuntimeEnvironment.getApplication()).symbolMyAdd(new String[]{"1010", "1003", "1011"}));
        MyChoiceFragment mine = child(market().getChildFragmentManager(), MyChoiceFragment.class);
        RecyclerView watchlist = mine.getView().findViewById(R.id.rv_list);
        await("watchlist", () -> rows(watchlist).size() == 3);
        mine.getView().findViewById(R.id.iv_edit).performClick();
        EditChoiceActivity edit = Robolectric.buildActivity(EditChoiceActivity.class, nextStarted()).setup().get();
        RecyclerView list = edit.findViewById(R.id.rv_list);
        // The edit list starts in the watchlist's order.
        assertEquals(Arrays.asList("美的集团", "中国平安", "恒瑞医药"), editRows(list));

        edit.findViewById(R.id.ll_delete).performClick();
        // Delete with nothing ticked only shows a toast.
        assertEquals("请选择要删除的品种", ShadowToast.getTextOfLatestToast());

        // A drag moves rows without binding them again: the pin and the tick act on the row tapped,
        // and the row ticked before a drag is the one deleted.
        dragDown(list, "美的集团");
        assertEquals(Arrays.asList("中国平安", "美的集团", "恒瑞医药"), editRows(list));
        editRow(list, "美的集团").findViewById(R.id.iv_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("美的集团", "中国平安", "恒瑞医药"), editRows(list));
        ((ViewGroup) editRow(list, "中国平安").findViewById(R.id.ll_selected)).getChildAt(0).performClick();
        // Just before this drag, child 0 of ll_selected, the select icon, ticked the middle stock.
        dragDown(list, "美的集团");
        assertEquals(Arrays.asList("中国平安", "美的集团", "恒瑞医药"), editRows(list));

        edit.findViewById(R.id.ll_delete).performClick();
        // Confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await("the rest of the watchlist in the edited order", () -> edit.isFinishing()
                && column(rows(watchlist), 0).equals(Arrays.asList("美的集团", "恒瑞医药")));
        // Only two product ids remain on the member's server watchlist, and 1003 is no longer
        // among them.
        assertEquals(Arrays.asList("1011", "1010"), servers().accounts.byUserNo.get(userNo).watchlist);
    }
}
