/*
 * Checks that the finished-strategy list opened from the mine tab shows only closed strategies,
 * newest first. Each row must carry its own publish date, close price and signed profit. The test
 * publishes and sells two strategies through PositionModel and leaves a third running. It then
 * edits the server's strategy records directly, before the screen loads them, and assertRow checks
 * each row's texts and the colour of its profit.
 */
package com.ralratia.option.position;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.result;
import static com.ralratia.option.position.TradeSupport.memberWith;
import static com.ralratia.option.position.TradeSupport.publish;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.option.R;
import com.ralratia.option.mine.MyPolicyActivity;
import com.ralratia.stubs.server.Accounts.Member;
import com.ralratia.stubs.server.Accounts.Strategy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyActivityTest {
    /**
     * Milliseconds in one day, used to move a publish date back to yesterday.
     */
    private static final long DAY = 86400000L;

    /** The row shows the order, and the strategy's own publish date, close price and profit in the sign's colour. */
    private static void assertRow(View row, Strategy strategy, String published, String profit, int colour) {
        assertTrue(texts(row).toString(), texts(row).containsAll(Arrays.asList("中国平安", "T+1", "约1万", "100股", strategy.price,
                published, strategy.closePrice.toString(), profit)));
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, profit, View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying the profit text must use the colour for its sign, resolved
        // against the row's context.
        assertEquals(ContextCompat.getColor(row.getContext(), colour), ((TextView) found.get(0)).getCurrentTextColor());
    }

    @Test
    public void mineListsOnlyTheFinishedStrategiesWithTheirOwnResults() throws Exception {
        Member member = memberWith("13930000031", "2000");
        for (int i = 0; i < 2; i++) {
            PolicyExecuteBean sold = publish();
            // Each strategy is sold at 3.73 through the model directly, without any screen.
            result(new PositionModel(RuntimeEnvironment.getApplication()).tacticsWithdrawal(sold.getProductId(), sold.getProductCode(), "3.73"));
        }
        publish();
        // the earlier one published yesterday and closed with a gain, the later one with a loss
        Strategy earlier = member.strategies.get(0);
        Strategy later = member.strategies.get(1);
        // The records are edited after the sales so that each row matches different values: one
        // day earlier with a gain of 4.00, against today with a loss of 3.00.
        earlier.dealDate -= DAY;
        earlier.profit = new BigDecimal("4.00");
        later.profit = new BigDecimal("-3.00");

        mainOnTab(3).findViewById(R.id.ll_have_finish_policy).performClick();
        Intent next = nextStarted();
        assertEquals(MyPolicyActivity.class.getName(), next.getComponent().getClassName());
        MyPolicyActivity finished = Robolectric.buildActivity(MyPolicyActivity.class, next).setup().get();

        RecyclerView list = finished.findViewById(R.id.list);
        await("the finished rows", () -> list.getChildCount() > 2);
        // the running strategy is not listed; the newest comes first
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        // later must read as published today, with its loss in green. earlier must show yesterday
        // as MM月dd日, with the gain given a plus sign and shown in red.
        assertRow(list.getChildAt(1), later, "今日发布", "-3.00", R.color.green_81C785);
        assertRow(list.getChildAt(2), earlier, new SimpleDateFormat("MM月dd日").format(new Date(earlier.dealDate)) + "发布",
                "+4.00", R.color.red_EF5350);
    }
}
