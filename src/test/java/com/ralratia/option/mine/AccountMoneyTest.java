/*
 * Robolectric tests cover the money screens reached from the mine tab: balance, cash-out,
 * recharge, fund flow list and detail, and withdrawal. Each test signs in its own mobile number
 * and seeds the server-side account records through MineSupport helpers such as paidDeposit and
 * card. It then opens screens by tapping, obtains them with opened(), reads their texts with
 * shown() or withText(), and asserts both the screen and the account's payments and balance. The
 * pay-password pad is driven through typeOnPad, which taps keys on the most recent popup.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.mine.MineSupport.binding;
import static com.ralratia.option.mine.MineSupport.card;
import static com.ralratia.option.mine.MineSupport.mineTab;
import static com.ralratia.option.mine.MineSupport.opened;
import static com.ralratia.option.mine.MineSupport.paidDeposit;
import static com.ralratia.option.mine.MineSupport.shown;
import static com.ralratia.option.mine.MineSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralratia.constants.Constants;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBalPayListBinding;
import com.ralratia.option.databinding.ActivityCashBinding;
import com.ralratia.option.databinding.ActivityMyAccountBinding;
import com.ralratia.option.databinding.ActivityRechargeBinding;
import com.ralratia.option.databinding.ActivityWebviewBinding;
import com.ralratia.option.home.NewerActivity;
import com.ralratia.option.main.WebViewActivity;
import com.ralratia.stubs.server.Accounts;
import com.ralratia.utils.MD5Util;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountMoneyTest {

    private static MyAccountMoneyActivity account() throws Exception {
        // The screen is reached through the account row of the mine tab.
        mineTab().llAccount.performClick();
        return opened(MyAccountMoneyActivity.class);
    }

    /** Taps the digits on the numeric pad of the popup shown last. */
    private static void typeOnPad(String digits) {
        // The latest popup is assumed to be the numeric pad.
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each key's index equals its digit, so '7' − '0' = 7 selects R.id.seven. A character that
        // is not a digit would fall outside the array.
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
        for (char digit : digits.toCharArray()) {
            pad.findViewById(keys[digit - '0']).performClick();
        }
    }

    /** The account row shows the balance and the frozen amount; with a card, cash-out opens. */
    @Test
    public void accountBalance() throws Exception {
        signIn("13940003001", "pw3001");
        // paidDeposit returns the member it paid into, and card attaches a card to that member.
        card(paidDeposit("13940003001", "800"), "招商银行", "6225880000003001", 1);
        MyAccountMoneyActivity account = account();
        ActivityMyAccountBinding shownAccount = binding(account);
        // The wait ends once the available balance shows 800.0.
        await("balance", () -> "800.0".equals(shownAccount.tvCanUserMoney.getText().toString()));
        // The joined texts must show the 800.0 balance, then the 0.0 frozen amount, then the
        // recharge label.
        assertTrue(shown(account).contains("|800.0|0.0|充值|"));
        shownAccount.llCashRoot.performClick();
        opened(CashActivity.class);
    }

    /** Without a card: cash-out offers binding one, and its OK opens the certification. */
    @Test
    public void cashOutWithoutCardOffersBinding() throws Exception {
        signIn("13940003002", "pw3002");
        View cashOut = MineSupport.<ActivityMyAccountBinding>binding(account()).llCashRoot;
        // Cash-out opens until the empty card list has come back.
        await("no card", () -> {
            // The tap is repeated on each poll until a dialog appears.
            cashOut.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // Taps made before the empty card list returned may have started cash screens, and
        // clearing them lets opened() see the certification screen next.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shown(dialog.getWindow().getDecorView()).contains("你还没有绑定银行卡，快去绑定吧|"));
        // OK closes the dialog and opens the certification screen.
        dialog.findViewById(R.id.tv_ok).performClick();
        opened(CertificationActivity.class);
        assertFalse(dialog.isShowing());
    }

    /** Recharge opens the stand-in cashier page for a new order, which stays unpaid. */
    @Test
    public void rechargeOpensCashier() throws Exception {
        signIn("13940003101", "pw3101");
        MineSupport.<ActivityMyAccountBinding>binding(account()).llRechargeRoot.performClick();
        ActivityRechargeBinding recharge = binding(opened(RechargeActivity.class));
        recharge.edtMoney.setText("300");
        recharge.btnNext.performClick();
        // The cashier page opens only after the order is created, so the test waits for the start
        // to be recorded.
        await("cashier", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewActivity page = opened(WebViewActivity.class);

        // The new order is the member's first payment, and the page URL is built from
        // Constants.URL, its order number and the amount.
        Accounts.Payment order = servers().accounts.byMobile.get("13940003101").payments.get(0);
        assertEquals(new BigDecimal("300"), order.amount);
        assertFalse(order.paid);
        assertEquals(Constants.URL + "/pay/cashier?orderNo=" + order.orderNo + "&money=300",
                shadowOf(MineSupport.<ActivityWebviewBinding>binding(page).webView).getLastLoadedUrl());
        assertTrue(shown(page).contains("充值|"));
    }

    /** A blank amount keeps the button off; "0" is refused without an order. */
    @Test
    public void rechargeAmountRules() throws Exception {
        signIn("13940003102", "pw3102");
        RechargeActivity screen = start(RechargeActivity.class, null);
        ActivityRechargeBinding recharge = binding(screen);
        recharge.edtMoney.setText("  ");
        // A blank or whitespace-only amount keeps the button disabled.
        assertFalse(recharge.btnNext.isEnabled());
        recharge.edtMoney.setText("0");
        // "0" enables the button, and the refusal only comes on the click.
        assertTrue(recharge.btnNext.isEnabled());
        recharge.btnNext.performClick();
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        // Because the refusal happens on the client, no payment is recorded on the server.
        assertTrue(servers().accounts.byMobile.get("13940003102").payments.isEmpty());
    }

    /** From the newcomer page: its script's activityTapped opens the recharge screen. */
    @Test
    public void newcomerPageOpensRecharge() throws Exception {
        signIn("13940003103", "pw3103");
        Bundle join = new Bundle();
        // ISJOIN is passed as 0 for this newcomer page.
        join.putInt(NewerActivity.ISJOIN, 0);
        NewerActivity newer = start(NewerActivity.class, join);
        // The bridge object is the one registered on the WebView under that name. Calling
        // activityTapped on it by reflection does what the page script's call would do.
        Object bridge = shadowOf((android.webkit.WebView) newer.findViewById(R.id.webView)).getJavascriptInterface("LKStockNative");
        java.lang.reflect.Method tapped = bridge.getClass().getMethod("activityTapped");
        // setAccessible lets the call go through even when the bridge's class is not public.
        tapped.setAccessible(true);
        tapped.invoke(bridge);
        opened(RechargeActivity.class);
    }

    /** The detail text lists deposits and withdrawals, newest first; a row opens its detail. */
    @Test
    public void fundFlowAndDetail() throws Exception {
        signIn("13940003201", "pw3201");
        Accounts.Member member = paidDeposit("13940003201", "500");
        Accounts.Payment withdrawal = new Accounts.Payment();
        // The withdrawal is built directly in the member's payments, so the server lists it next
        // to the deposit.
        withdrawal.type = Accounts.Payment.WITHDRAW;
        withdrawal.amount = new BigDecimal("120");
        withdrawal.money = "120";
        withdrawal.requestTime = System.currentTimeMillis();
        member.payments.add(withdrawal);

        withText(account().getWindow().getDecorView(), "明细").performClick();
        BalancePayListActivity list = opened(BalancePayListActivity.class);
        RecyclerView rows = MineSupport.<ActivityBalPayListBinding>binding(list).rvList;
        // The withdrawal, as the newer record, comes first and shows −120.
        await("rows", () -> shown(rows).startsWith("提现|") && shown(rows).contains("|-120|充值到余额|"));
        // Position 0 is the header and 1 is the withdrawal, so position 2 is the 500 deposit.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        BalancePayDetailActivity detail = opened(BalancePayDetailActivity.class);
        assertTrue(shown(detail).contains("充值到余额|+500|"));
    }

    /** No records shows the empty note; 41 records come as two pages of 20 and one more page. */
    @Test
    public void fundFlowEmptyAndPaging() throws Exception {
        signIn("13940003202", "pw3202");
        BalancePayListActivity empty = start(BalancePayListActivity.class, null);
        await("empty", () -> withText(empty.getWindow().getDecorView(), "暂无数据") != null);

        // Forty-one deposits of 1 to 41 give 41 records for the list to page through.
        for (int i = 1; i <= 41; i++) {
            paidDeposit("13940003202", String.valueOf(i));
        }
        RecyclerView rows = MineSupport.<ActivityBalPayListBinding>binding(start(BalancePayListActivity.class, null)).rvList;
        // the list's header row comes first
        await("first page", () -> rows.getAdapter().getItemCount() == 1 + 20);
        // Scrolling to the end of the loaded rows requests the next page, so the count grows from
        // 1 + 20 to 1 + 40 and then to 1 + 41.
        rows.smoothScrollToPosition(20);
        await("second page", () -> rows.getAdapter().getItemCount() == 1 + 40);
        rows.smoothScrollToPosition(40);
        await("third page", () -> rows.getAdapter().getItemCount() == 1 + 41);
    }

    /** Withdraw to a card picked in the chooser, confirmed with the pay password. */
    @Test
    public void withdrawToChosenCard() throws Exception {
        signIn("13940003301", "pw3301");
        Accounts.Member member = paidDeposit("13940003301", "1000");
        // The pay password is stored as the MD5 of its digits, and the pad input is checked
        // against it.
        member.payPassword = MD5Util.encryptMD5("135790");
        card(member, "招商银行", "6225880000003301", 0);
        // The card added with 1 as its last argument is the one the cash screen shows first,
        // ending in 3302.
        card(member, "中国银行", "6216610000003302", 1);
        MineSupport.<ActivityMyAccountBinding>binding(account()).llCashRoot.performClick();
        ActivityCashBinding cash = binding(opened(CashActivity.class));
        await("default card", () -> "尾号3302".equals(cash.tvBankNumber.getText().toString()));

        // llCutBank opens the card chooser popup, where position 0 is the first card added.
        cash.llCutBank.performClick();
        RecyclerView cards = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_bank);
        await("chooser", () -> shown(cards).contains("招商银行|"));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("chosen", () -> "招商银行".equals(cash.tvBankName.getText().toString()));

        cash.edtMoney.setText("300");
        cash.btnNext.performClick();
        // Typing the six digits on the pad submits the withdrawal.
        typeOnPad("135790");
        await("withdrawn", () -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        Accounts.Payment last = member.payments.get(member.payments.size() - 1);
        assertEquals(Accounts.Payment.WITHDRAW, last.type);
        // The withdrawal goes to the card chosen in the popup, not the one shown first.
        assertEquals("6225880000003301", last.cardNo);
        // The balance is the 1000 deposit minus the 300 withdrawal, which is 700.
        assertEquals(new BigDecimal("700"), member.balance());
    }

    /** "0" is refused before the pad; a wrong pay password shows the server's refusal. */
    @Test
    public void withdrawRefusals() throws Exception {
        signIn("13940003302", "pw3302");
        Accounts.Member member = paidDeposit("13940003302", "1000");
        member.payPassword = MD5Util.encryptMD5("135790");
        card(member, "招商银行", "6225880000003303", 1);
        ActivityCashBinding cash = binding(start(CashActivity.class, null));
        await("card", () -> "尾号3303".equals(cash.tvBankNumber.getText().toString()));
        cash.edtMoney.setText("0");
        cash.btnNext.performClick();
        // An amount of "0" is refused before the pad opens.
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());

        cash.edtMoney.setText("100");
        cash.btnNext.performClick();
        typeOnPad("000000");
        // A wrong password makes the server refuse, and its message is shown as a toast.
        await("refused", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the seeded deposit remains, so no withdrawal was recorded.
        assertEquals(1, member.payments.size());
    }
}
