/*
 * Tests the strategy detail screen's sell and renew buttons against the stub server. A strategy is
 * published for the member from memberWith and found on the 全部 page of the position tab. Its
 * detail is opened from that row, and confirm answers the confirmation dialog each button raises
 * and returns its message. After a sale or renewal the test checks the server's strategy record
 * and waits for the position list to reload. The last test opens the detail directly and checks
 * that server refusals keep the screen open.
 */
package com.ralratia.option.position;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.mainOnTab;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.result;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.position.TradeSupport.memberWith;
import static com.ralratia.option.position.TradeSupport.publish;
import static com.ralratia.option.position.TradeSupport.shown;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralratia.base.BaseFragment;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.option.R;
import com.ralratia.stubs.server.Accounts.Member;
import com.ralratia.stubs.server.Accounts.Strategy;
import com.ralratia.utils.DateUtils;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {
    /**
     * Milliseconds in one day; a T+1 renewal moves the end by exactly this.
     */
    private static final long DAY = 86400000L;

    private static PolicyDetailActivity detail(PolicyExecuteBean bean) {
        Bundle extras = new Bundle();
        // The detail screen reads its strategy from the serializable "bean" extra, the same key
        // that openRow's intent carries.
        extras.putSerializable("bean", bean);
        return start(PolicyDetailActivity.class, extras);
    }

    /** Answers the latest dialog with OK and returns its message. */
    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = texts(dialog.findViewById(R.id.tv_content)).get(0);
        dialog.findViewById(R.id.tv_ok).performClick();
        return message;
    }

    /** The 全部 page of the Position tab, once it lists the published strategy. */
    private static View positionPage() throws Exception {
        PositionFragment position = shown(mainOnTab(2), PositionFragment.class);
        Fragment all = null;
        for (Fragment page : position.getChildFragmentManager().getFragments()) {
            // The loop keeps the last page titled 全部; any other title leaves the previous match in
            // place.
            all = "全部".equals(((BaseFragment) page).getTitle()) ? page : all;
        }
        RecyclerView list = all.getView().findViewById(R.id.rv_list);
        // Child 0 is the header, so more than one child plus the stock name means the published
        // row is bound.
        await("the row", () -> list.getChildCount() > 1 && texts(list).contains("中国平安"));
        return all.getView();
    }

    /** The strategy's detail, opened from its row in the page's list. */
    private static Intent openRow(View page) {
        ((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(1).performClick();
        // Child 1 is the first data row, and its click must start the detail screen. The intent is
        // returned without being launched, so each caller decides how to build the screen.
        Intent next = nextStarted();
        assertEquals(PolicyDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void sellingFromThePositionListClosesTheStrategyAndReloadsTheList() throws Exception {
        Member member = memberWith("13930000021", "1000");
        publish();
        View page = positionPage();
        // Built from the row's own intent, so the detail gets the bean the list passed.
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, openRow(page)).setup().get();

        detail.findViewById(R.id.b_eveningUp).performClick();
        assertEquals("确定卖出", confirm());

        await("closed", () -> "申请平仓成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        assertEquals(Strategy.FINISHED, member.strategies.get(0).status);
        // Once the only strategy is closed, the list must show its empty-state text.
        await("the list reloaded", () -> texts(page).contains("暂无数据"));
    }

    @Test
    public void renewingChargesAnotherServiceChargeAndMovesTheEndInTheList() throws Exception {
        freshEventBus();
        Member member = memberWith("13930000022", "1000");
        PolicyExecuteBean bean = publish();
        View page = positionPage();
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, openRow(page)).setup().get();

        detail.findViewById(R.id.b_buyIn).performClick();
        // The dialog shows the end date from before renewal, and a 15 fee.
        assertEquals("续期T+1\n到期日 " + DateUtils.getYearMonthDay(bean.getEndDate()) + "\n服务费 15元", confirm());

        await("renewed", () -> "续期成功".equals(ShadowToast.getTextOfLatestToast()));
        Strategy strategy = member.strategies.get(0);
        // The stored end moves by one day. The member made with 1000 must then hold exactly 170,
        // compared with compareTo so the BigDecimal's scale does not matter.
        assertEquals(bean.getEndDate() + DAY, strategy.endDate);
        assertEquals(0, new BigDecimal("170").compareTo(member.balance()));
        // the list reloads, so its row opens the strategy with the new end
        await("the list reloaded", () -> ((PolicyExecuteBean) openRow(page).getSerializableExtra("bean")).getEndDate() == strategy.endDate);
    }

    @Test
    public void refusedSaleAndRenewalShowTheServerMessageAndStay() throws Exception {
        // This member's renewal must be refused for lack of balance, so the first toast awaited is
        // the server's recharge message.
        memberWith("13930000023", "815");
        PolicyExecuteBean bean = publish();
        PolicyDetailActivity detail = detail(bean);

        detail.findViewById(R.id.b_buyIn).performClick();
        confirm();
        await("renewal refused", () -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));

        // meanwhile sold elsewhere
        result(new PositionModel(RuntimeEnvironment.getApplication()).tacticsWithdrawal(bean.getProductId(), bean.getProductCode(), "3.73"));
        // The sale is refused because the strategy was already withdrawn through the model. The
        // screen must stay open after both refusals.
        detail.findViewById(R.id.b_eveningUp).performClick();
        confirm();
        await("sale refused", () -> "策略不存在或已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }
}
