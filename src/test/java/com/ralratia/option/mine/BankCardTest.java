/*
 * Drives the bank-card screens under Robolectric against the stub servers: binding a card through
 * the certification form, the rules that form keeps, unbinding through a card's sheet and the
 * numeric pad, and the card-information form. Each test signs a member in, sets that member's data
 * straight on the stub server's accounts, then taps views and checks toasts, the next started
 * screen and the server's records. Results that arrive later are waited for with await until a
 * condition holds. opened takes the next started intent and sets that screen up, so screens are
 * checked in the order they start.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.mine.MineSupport.card;
import static com.ralratia.option.mine.MineSupport.opened;
import static com.ralratia.option.mine.MineSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ralratia.option.R;
import com.ralratia.stubs.server.Accounts;
import com.ralratia.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Each call overwrites all four certification fields, so a test can retry the same open form
     * with other values.
     */
    private static void fill(Activity screen, String name, String idNo, String cardNo, String phone) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_id_number)).setText(idNo);
        ((EditText) screen.findViewById(R.id.et_cardNo)).setText(cardNo);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
    }

    /** Add a card with real-name data; the list reloads and the pay password is asked for. */
    @Test
    public void bindFirstCard() throws Exception {
        // Signing in first makes the bank screen and the bind request act for this member.
        signIn("13940003401", "pw3401");
        BankActivity bank = start(BankActivity.class, null);
        // The add row starts the certification form, which opened then checks and sets up as the
        // next started screen.
        bank.findViewById(R.id.ll_add_bank).performClick();
        CertificationActivity certification = opened(CertificationActivity.class);
        // Fields go in form order: name, ID number, card number, phone. The member has no
        // real-name data yet, so this bind also records it.
        fill(certification, "张三", "110101199001013401", "6222020000003401", "13940003401");
        certification.findViewById(R.id.b_ok).performClick();

        // The toast comes only after the server replies, so it is awaited rather than checked at
        // once.
        await("bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(certification.isFinishing());
        // This member has no pay password, so after binding the set-pay-password screen is the
        // next one started.
        opened(SetPayPasswordActivity.class);
        // The stub server now holds the holder's real name and the card as the member's first.
        Accounts.Member member = servers().accounts.byMobile.get("13940003401");
        assertEquals("张三", member.realName);
        assertEquals("6222020000003401", member.cards.get(0).cardNo);
        // A row joins bank, card type and the number masked to its last four digits:
        // 6222020000003401 shows as a last group of 3401. The bank screen opened at the start
        // reloads its list by itself.
        await("list reloaded", () -> shown(bank).contains("中国工商银行|储蓄卡|**** **** **** 3401|"));
    }

    /** A blank field keeps OK off; another holder is refused; with a pay password nothing more opens. */
    @Test
    public void bindRules() throws Exception {
        // The member already has real-name data, a pay password stored as its MD5 and one card, so
        // the form has a holder to compare with.
        signIn("13940003402", "pw3402");
        Accounts.Member member = servers().accounts.byMobile.get("13940003402");
        member.realName = "张三";
        member.idNo = "110101199001013402";
        member.payPassword = MD5Util.encryptMD5("112233");
        card(member, "招商银行", "6225880000003402", 1);

        CertificationActivity certification = start(CertificationActivity.class, null);
        // A phone of a single space counts as blank, so OK stays disabled.
        fill(certification, "李四", "110101199001013402", "6216610000003403", " ");
        assertFalse(certification.findViewById(R.id.b_ok).isEnabled());
        // A holder name that differs from the stored real name is refused, and the form stays
        // open.
        fill(certification, "李四", "110101199001013402", "6216610000003403", "13940003402");
        certification.findViewById(R.id.b_ok).performClick();
        await("refused", () -> "持卡人须与实名信息一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(certification.isFinishing());

        // The same open form, now with the matching name, binds.
        fill(certification, "张三", "110101199001013402", "6216610000003403", "13940003402");
        certification.findViewById(R.id.b_ok).performClick();
        await("bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // One card was set up beforehand, and the new one is added to it.
        assertEquals(2, member.cards.size());
        // Because the member has a pay password, no further screen starts after binding.
        assertNull(nextStarted());
    }

    /** The sheet a tap on the list's card at row opens (child 0 is the list's header row). */
    private static PopupWindow tapCard(BankActivity bank, int row) {
        ((RecyclerView) bank.findViewById(R.id.list)).getChildAt(row).performClick();
        // The sheet is the popup window the application showed last.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** A card's sheet leads to the pad, whose six digits unbind the card tapped (on this device only). */
    @Test
    public void unbindCard() throws Exception {
        // Two cards are set on the server: 3601 marked default (1) and 3602 not (0).
        signIn("13940003601", "pw3601");
        Accounts.Member member = servers().accounts.byMobile.get("13940003601");
        card(member, "招商银行", "6225880000003601", 1);
        card(member, "中国银行", "6216610000003602", 0);
        BankActivity bank = start(BankActivity.class, null);
        // The wait lasts until the second card is listed, so both rows exist before rows are
        // tapped by position.
        await("cards", () -> shown(bank).contains("**** **** **** 3602|"));

        // Row 1 is the first card after the header. Its default action closes the sheet and starts
        // no screen.
        PopupWindow sheet = tapCard(bank, 1);
        sheet.getContentView().findViewById(R.id.tv_default).performClick();
        assertFalse(sheet.isShowing());
        assertNull(nextStarted());
        // Row 2 is the 3602 card. Its unbind action closes the sheet and opens the unbind screen.
        sheet = tapCard(bank, 2);
        sheet.getContentView().findViewById(R.id.tv_relieve).performClick();
        assertFalse(sheet.isShowing());
        RelieveBindActivity relieve = opened(RelieveBindActivity.class);
        relieve.findViewById(R.id.ll_password).performClick();
        // The pad is the newest popup, shown after the password row is tapped.
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Six key taps make a full password, and the unbind goes through with no separate OK
        // press.
        for (int key : new int[]{R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six}) {
            pad.findViewById(key).performClick();
        }
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, a bank screen is started again.
        opened(BankActivity.class);
        // The bank screen opened first also reloads: the unbound card's row disappears while the
        // 3601 row stays.
        await("row removed", () -> !shown(bank).contains("**** **** **** 3602|"));
        assertTrue(shown(bank).contains("**** **** **** 3601|"));
    }

    /** The card form shows the holder and wants the deduction agreement before it goes on. */
    @Test
    public void bankInformationForm() throws Exception {
        signIn("13940004701", "pw4701");
        // The holder's name and ID arrive as extras under the activity's NAME and ID_NO keys, and
        // the form shows the name.
        Bundle holder = new Bundle();
        holder.putString(BankInformationActivity.NAME, "王五");
        holder.putString(BankInformationActivity.ID_NO, "110101199001014701");
        BankInformationActivity form = start(BankInformationActivity.class, holder);
        await("holder", () -> shown(form).contains("王五|"));
        ((EditText) form.findViewById(R.id.et_card_no)).setText("6222020000004701");
        // With the agreement toggle unticked, OK is refused with a toast asking the user to read
        // and accept the deduction agreement.
        form.findViewById(R.id.b_ok).performClick();
        assertEquals("请阅读并同意委托扣款协议", ShadowToast.getTextOfLatestToast());

        // After the toggle is ticked, a second OK adds no second toast, and the server still holds
        // no card for the member.
        form.findViewById(R.id.tb_protocol).performClick();
        form.findViewById(R.id.b_ok).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(servers().accounts.byMobile.get("13940004701").cards.isEmpty());
    }
}
