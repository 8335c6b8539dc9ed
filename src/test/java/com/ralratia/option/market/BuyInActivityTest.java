/*
 * Places stock orders through the order screen opened from the stock detail page, then checks the
 * charges, the confirm popup, the server's reply, and the member's strategies and balance.
 * openBuyIn builds StockDetailActivity with the extras of one fixed stock, clicks a buy button,
 * and waits until the order button is enabled. confirm clicks that button, reads the popup's texts
 * and presses its OK. The first test also keeps the position tab of a main screen open, starting
 * from a fresh EventBus, and waits for that list to change after the order.
 */
package com.ralratia.option.market;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.position.TradeSupport.memberWith;
import static com.ralratia.option.position.TradeSupport.shown;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.widget.PopupWindow;

import com.itheima.wheelpicker.WheelPicker;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBuyInBinding;
import com.ralratia.option.position.PositionFragment;
import com.ralratia.option.position.PositionFragmentTest;
import com.ralratia.stubs.server.Accounts.Member;
import com.ralratia.stubs.server.Accounts.Strategy;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyInActivityTest {

    /** The order screen as the stock page's T+1 / T+5 button opens it. */
    private BuyInActivity openBuyIn(int button) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("stockName", "中国平安");
        extras.putString("stockCode", "601318");
        extras.putString("stockId", "601318.SH");
        extras.putString("productId", "1003");
        extras.putString("productCode", "SH601318");
        extras.putInt("stockClass", 0);
        extras.putInt("transaction", 1);
        // The detail screen gets the stock's name, codes, product id, class and transaction flag
        // as extras.
        StockDetailActivity detail = start(StockDetailActivity.class, extras);
        detail.findViewById(button).performClick();
        Intent next = nextStarted();
        assertEquals(BuyInActivity.class.getName(), next.getComponent().getClassName());
        BuyInActivity buyIn = Robolectric.buildActivity(BuyInActivity.class, next).setup().get();
        // bOk becomes enabled only once the sizes have loaded, so the test waits on it before
        // returning.
        await("sizes loaded", () -> binding(buyIn).bOk.isEnabled());
        return buyIn;
    }

    private static ActivityBuyInBinding binding(BuyInActivity buyIn) {
        // Looked up from the ll_main root view on each call rather than kept in a field.
        return DataBindingUtil.findBinding(buyIn.findViewById(R.id.ll_main));
    }

    /** Confirms the order in the confirm popup and returns the texts it showed. */
    private static List<String> confirm(BuyInActivity buyIn) {
        binding(buyIn).bOk.performClick();
        // Clicking the order button shows the confirm popup, which is then the latest popup
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Idling first lets the popup fill in its texts before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(popup.getContentView());
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        return shown;
    }

    @Test
    public void buyingT5OfAChosenSizeChargesFeeAndDepositAndPublishesTheStrategy() throws Exception {
        freshEventBus();
        Member member = memberWith("13930000001", "10000");
        PositionFragment position = shown(mainOnTab(2), PositionFragment.class);
        // Before any order, the position tab's row reads as having no data.
        await("no strategy yet", () -> PositionFragmentTest.row(position, "全部").contains("暂无数据"));

        BuyInActivity buyIn = openBuyIn(R.id.b_five);
        // child 0 is the list's header row, child 2 the second size
        await("the sizes", () -> binding(buyIn).list.getChildCount() > 2);
        binding(buyIn).list.getChildAt(2).performClick();
        // Idling lets the chosen size update the service charge and deposit before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // T+5 of 2万: service charge 120, provision 1600
        assertEquals("120元", binding(buyIn).getView().getServiceCharge());
        assertEquals("1600元", binding(buyIn).getView().getFreezeDeposit());
        binding(buyIn).llStopGain.performClick();
        // Wheel position 14 is the choice that the popup later shows as 15% and that the server
        // records as stopEarnings 15.
        PopupWindow stopGain = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelPicker) stopGain.getContentView().findViewById(R.id.wheel_picker)).setSelectedItemPosition(14);
        stopGain.getContentView().findViewById(R.id.ll_ok).performClick();
        binding(buyIn).tbProtocol.setChecked(true);
        List<String> popup = confirm(buyIn);
        // containsAll allows other texts in the popup as well; the message prints the full list if
        // the check fails.
        assertTrue(popup.toString(), popup.containsAll(Arrays.asList("2万", "120元", "1600元", "15%")));

        await("reply", () -> "买入成功".equals(ShadowToast.getTextOfLatestToast()));
        await("the position list reloaded", () -> PositionFragmentTest.row(position, "全部").contains("中国平安"));
        assertEquals(1, member.strategies.size());
        Strategy strategy = member.strategies.get(0);
        assertEquals("601318.SH", strategy.symbol);
        assertEquals("T+5策略", strategy.tacticsName);
        assertEquals("2", strategy.scale);
        assertEquals(15f, strategy.stopEarnings, 0f);
        assertEquals(8f, strategy.stopLose, 0f);
        // 10000 minus the 120 service charge and the 1600 deposit leaves 8280; compareTo ignores
        // BigDecimal scale, so 8280.00 would match too.
        assertEquals(0, new BigDecimal("8280").compareTo(member.balance()));
    }

    @Test
    public void orderNeedsTheAgreementAndEnoughBalance() throws Exception {
        signIn("13930000002", "pass1234");
        BuyInActivity buyIn = openBuyIn(R.id.b_one);

        binding(buyIn).bOk.performClick();
        // Ordering before the agreement is ticked only shows a toast and opens no popup.
        assertEquals("请阅读并同意策略合作协议", ShadowToast.getTextOfLatestToast());

        binding(buyIn).tbProtocol.setChecked(true);
        confirm(buyIn);
        // The server refuses this order for balance, and the member is left with no stored
        // strategy.
        await("reply", () -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(servers().accounts.byMobile.get("13930000002").strategies.isEmpty());
    }
}
