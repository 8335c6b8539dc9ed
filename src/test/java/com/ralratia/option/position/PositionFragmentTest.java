/*
 * Checks the position tab's strategy rows: live profit against pushed quotes, days left, and the
 * filters of the today tabs. row finds the child page with the given title and returns the texts
 * of its first data row. While the list has only its header, it returns the whole page's texts
 * instead, so a test can wait on either a row or the empty-state text. Each test publishes one
 * strategy for the member from memberWith, in some tests edits the record, then opens the main
 * screen on tab 2.
 */
package com.ralratia.option.position;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.position.TradeSupport.memberWith;
import static com.ralratia.option.position.TradeSupport.publish;
import static com.ralratia.option.position.TradeSupport.shown;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ralratia.base.BaseFragment;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.option.R;
import com.ralratia.stubs.server.Accounts.Member;
import com.ralratia.stubs.server.Accounts.Strategy;
import com.ralratia.utils.Utils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    private static final long DAY = 86400000L;

    /** The texts of the tab's first row, or of the page while it has none. */
    public static List<String> row(PositionFragment position, String tab) {
        for (Fragment page : position.getChildFragmentManager().getFragments()) {
            if (tab.equals(((BaseFragment) page).getTitle())) {
                RecyclerView list = page.getView().findViewById(R.id.rv_list);
                // child 0 is the list's header row
                return list.getChildCount() <= 1 ? texts(page.getView()) : texts(list.getChildAt(1));
            }
        }
        // A missing title fails at once rather than returning nothing.
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void runningStrategyIsListedWithItsLiveProfit() throws Exception {
        freshEventBus();
        Member member = memberWith("13930000011", "1000");
        PolicyExecuteBean strategy = publish();
        // bought well below the previous close, so a percentage of either price reads differently
        strategy.setPrice(member.strategies.get(0).price = Utils.getDecimalNum("" + Float.parseFloat(strategy.getPrice()) * 0.8f, 2));
        PositionFragment position = shown(mainOnTab(2), PositionFragment.class);

        // publish date, days left, stock, term, volume, scale, last, buy price, change %, change
        await("a pushed quote in the row", () -> row(position, "全部").size() > 6 && !row(position, "全部").get(6).isEmpty());
        List<String> row = row(position, "全部");
        assertEquals("今日发布", row.get(0));
        assertEquals("中国平安", row.get(2));
        assertEquals("T+1", row.get(3));
        assertEquals("100股", row.get(4));
        assertEquals(strategy.getPrice(), row.get(7));
        float change = Float.parseFloat(row.get(6)) - Float.parseFloat(strategy.getPrice());
        // The row's plus sign is stripped because the expected value is formatted without one.
        assertEquals(Utils.getDecimalNum("" + change, 2), row.get(9).replace("+", ""));
        // The percentage is taken against the buy price, not the previous close.
        float percent = change / Float.parseFloat(strategy.getPrice()) * 100;
        assertEquals(Utils.getDecimalNum("" + percent, 2) + "%", row.get(8).replace("+", ""));
    }

    @Test
    public void strategyPublishedEarlierCountsItsDaysLeftFromToday() throws Exception {
        Member member = memberWith("13930000013", "1000");
        publish();
        Strategy strategy = member.strategies.get(0);
        // The publish date is moved 3 days back and the end is set 2.5 days ahead. The row must
        // read 2 days, so the count runs from today to the end and drops the half day.
        strategy.dealDate -= 3 * DAY;
        strategy.endDate = System.currentTimeMillis() + 2 * DAY + DAY / 2;
        PositionFragment position = shown(mainOnTab(2), PositionFragment.class);

        await("the row", () -> row(position, "全部").size() > 2);
        assertEquals("距离最后持仓还剩2天", row(position, "全部").get(1));
    }

    @Test
    public void todayTabsFilterByPublishDayAndEndDay() throws Exception {
        memberWith("13930000012", "1000");
        publish();
        PositionFragment position = shown(mainOnTab(2), PositionFragment.class);

        await("today's publishes", () -> row(position, "今日发布").contains("中国平安"));
        // a T+1 strategy published today ends tomorrow
        await("today's ends", () -> row(position, "今日到期").contains("暂无数据"));
    }
}
