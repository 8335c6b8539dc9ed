package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentMineBinding;
import com.ralratia.option.main.MainActivity;
import com.ralratia.stubs.server.Accounts;

import java.math.BigDecimal;

import org.robolectric.Robolectric;

/** What the Mine-area tests share: the Mine tab, member money and cards, screens and their texts. */
class MineSupport {

    /** The Mine tab of the main screen, selected as the user selects it. */
    static FragmentMineBinding mineTab() throws Exception {
        MainActivity main = mainOnTab(3);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** A deposit of the member that the payment side has settled (only tests mark one paid). */
    static Accounts.Member paidDeposit(String mobile, String money) throws Exception {
        Accounts.Member member = servers().accounts.byMobile.get(mobile);
        Accounts.Payment payment = new Accounts.Payment();
        payment.type = Accounts.Payment.DEPOSIT;
        payment.amount = new BigDecimal(money);
        payment.money = money;
        payment.requestTime = System.currentTimeMillis();
        payment.paid = true;
        member.payments.add(payment);
        return member;
    }

    static void card(Accounts.Member member, String bankName, String cardNo, int isDefault) {
        Accounts.Card card = new Accounts.Card();
        card.bankName = bankName;
        card.cardNo = cardNo;
        card.cardType = "储蓄卡";
        card.isDefault = isDefault;
        member.cards.add(card);
    }

    /** The screen the app opened last, checked and set up. */
    static <T extends Activity> T opened(Class<T> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Every text the view shows, in layout order, joined by "|". */
    static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The view that shows the text, found as the user finds it. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }
}
