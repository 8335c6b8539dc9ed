/*
 * Robolectric tests drive the stock search screen. They type a key into its field, tap the search
 * button, and read the rows that appear in its recycler views, while servers() answers the
 * screen's requests. After each action the tests check the screen and the data behind it: the
 * server account's watchlist, the local OrderFreeStock table and the search-record table. The
 * static helpers rows, names and search are also used by StockDetailActivityTest, which opens a
 * detail screen from a search. Every test starts on a fresh event bus, so nothing posted in one
 * test reaches the next.
 */
package com.ralratia.option.market;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.greendao.utils.SearchRecordUtils;
import com.ralratia.option.R;
import com.ralratia.option.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void newEventBus() throws Exception {
        freshEventBus();
    }

    /** The rows of a list (its header has no texts), each by its first text. */
    static List<ViewGroup> rows(RecyclerView list) {
        // Only children that are currently attached are walked, so adapter items outside the
        // layout are not returned. A child counts as a row only when its first child is a
        // TextView, so index 0 of the result is the first real row.
        List<ViewGroup> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView) {
                rows.add((ViewGroup) row);
            }
        }
        return rows;
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ViewGroup row : rows(list)) {
            // A row's name is the text of its first child, read through MarketFragmentTest.text.
            names.add(MarketFragmentTest.text(row, 0));
        }
        return names;
    }

    static void search(SearchActivity screen, String key) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(key);
        screen.findViewById(R.id.tv_search).performClick();
    }

    static List<String> watched() {
        List<String> names = new ArrayList<>();
        // This reads the local table rather than the server, so a test can check that the two
        // agree.
        for (OrderFreeStock stock : OrderFreeStockUtils.loadAll()) {
            names.add(stock.getStockName());
        }
        return names;
    }

    @Test
    public void searchListsHotStocksFindsByKeywordAndKeepsTheHistory() throws Exception {
        servers();
        MarketFragmentTest.market().getView().findViewById(R.id.ll_search).performClick();
        // The click only records an intent, so the test builds the activity itself from
        // nextStarted().
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        RecyclerView hot = search.findViewById(R.id.hot_list);
        RecyclerView list = search.findViewById(R.id.list);
        // The test expects exactly nine hot-stock rows once the hot list has loaded.
        await("nine hot stocks", () -> rows(hot).size() == 9);

        // A single space counts as empty input, so the screen shows its prompt toast instead of
        // searching.
        search(search, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(search, "中");
        await("results", () -> names(list).equals(Arrays.asList("中国平安", "中信证券")));
        // Child 2 of a row is its star. With no one signed in, tapping it opens the login screen
        // instead of adding the stock.
        rows(list).get(0).getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        rows(list).get(1).performClick();
        Intent detail = nextStarted();
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The three extras are joined into one string, so a single assertion checks stock id,
        // product id and the transaction flag together.
        assertEquals("600030.SH 1005 1", detail.getStringExtra(StockDetailActivity.STOCK_ID) + " "
                + detail.getStringExtra(StockDetailActivity.PRODUCT_ID) + " " + detail.getIntExtra(StockDetailActivity.TRANSACTION, -1));

        // A new search screen lists the history; clearing it hides the section and the records go.
        SearchActivity again = start(SearchActivity.class, null);
        // The history is shown in the same list view that held the results.
        RecyclerView history = again.findViewById(R.id.list);
        await("history", () -> names(history).equals(Collections.singletonList("中信证券")));
        again.findViewById(R.id.ll_delete).performClick();
        // The delete asks for confirmation first, and only the dialog's OK clears the records.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await("cleared", () -> again.findViewById(R.id.ll_search_record).getVisibility() == View.GONE);
        // Clearing also empties the stored search records, not just the view.
        assertEquals(0, SearchRecordUtils.loadAll().size());

        // A hot stock is searched for when tapped.
        RecyclerView againHot = again.findViewById(R.id.hot_list);
        await("hot stocks", () -> !rows(againHot).isEmpty());
        // The name is read before the tap so that it can be compared with the result and with the
        // field afterwards.
        String name = MarketFragmentTest.text(rows(againHot).get(0), 0);
        rows(againHot).get(0).performClick();
        // Tapping a hot stock puts its name in the field and searches for it, so the list then
        // holds only that stock.
        await("the hot stock found", () -> names(history).equals(Collections.singletonList(name)));
        assertEquals(name, ((EditText) again.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void searchRowStarAddsAndRemovesAWatchlistStock() throws Exception {
        // signIn returns the user number, which is the key to the account's server-side watchlist.
        String userNo = signIn("13920000120", "star20");
        // This is the server's live list, so the later awaits see its changes.
        List<String> watchlist = servers().accounts.byUserNo.get(userNo).watchlist;
        SearchActivity search = start(SearchActivity.class, null);
        RecyclerView list = search.findViewById(R.id.list);
        search(search, "茅台");
        await("result", () -> names(list).equals(Collections.singletonList("贵州茅台")));

        rows(list).get(0).getChildAt(2).performClick();
        // The server list holds the stock's id string and the local table holds its name. The
        // await passes only when both have changed.
        await("added", () -> watchlist.equals(Collections.singletonList("1001")) && watched().equals(Collections.singletonList("贵州茅台")));
        rows(list).get(0).getChildAt(2).performClick();
        // A second tap on the same star removes the stock from both places.
        await("removed", () -> watchlist.isEmpty() && watched().isEmpty());
    }

    @Test
    public void aStockStarredInSearchCanBeDeletedInTheEditList() throws Exception {
        List<String> watchlist = servers().accounts.byUserNo.get(signIn("13920000123", "edit23")).watchlist;
        // The watchlist fragment is taken from the market tab before the search, so its edit
        // button can be tapped later.
        MyChoiceFragment mine = MarketFragmentTest.child(MarketFragmentTest.market().getChildFragmentManager(), MyChoiceFragment.class);
        SearchActivity search = start(SearchActivity.class, null);
        RecyclerView list = search.findViewById(R.id.list);
        search(search, "茅台");
        await("result", () -> names(list).equals(Collections.singletonList("贵州茅台")));
        rows(list).get(0).getChildAt(2).performClick();
        await("added", () -> watchlist.equals(Collections.singletonList("1001")) && watched().equals(Collections.singletonList("贵州茅台")));

        mine.getView().findViewById(R.id.iv_edit).performClick();
        EditChoiceActivity edit = Robolectric.buildActivity(EditChoiceActivity.class, nextStarted()).setup().get();
        ((ViewGroup) MarketFragmentTest.editRow(edit.findViewById(R.id.rv_list), "贵州茅台").findViewById(R.id.ll_selected)).getChildAt(0).performClick();
        edit.findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The confirmed delete finishes the edit screen and takes the stock out of both the server
        // list and the local table.
        await("deleted", () -> edit.isFinishing() && watchlist.isEmpty() && watched().isEmpty());
    }
}
