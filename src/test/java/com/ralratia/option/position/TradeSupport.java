package com.ralratia.option.position;

import static com.ralratia.option.JobSupport.result;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.option.main.MainActivity;
import com.ralratia.stubs.server.Accounts.Member;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * What the trade tests share: a signed-in member with money, a published T+1 strategy, the main
 * screen on a tab and the texts a screen shows.
 */
public class TradeSupport {

    /** Signs the mobile in and credits it: a deposit made through the app, then marked paid. */
    public static Member memberWith(String mobile, String money) throws Exception {
        signIn(mobile, "pass1234");
        Member member = servers().accounts.byMobile.get(mobile);
        result(new MineModel(context()).paymentMoney(money));
        member.payments.get(member.payments.size() - 1).paid = true;
        return member;
    }

    /** Publishes a T+1 strategy of the smallest size on 中国平安 and returns it as the server lists it. */
    public static PolicyExecuteBean publish() throws Exception {
        StrategySizeBean size = ((List<StrategySizeBean>) result(new MarketModel(context()).productScaleViews(0))).get(0);
        result(new MarketModel(context()).tactics("1003", "SH601318", size.getId(), 0, "10", "8",
                size.getServiceCharge(), size.getProvision(), "100", 0, "45"));
        return running().get(0);
    }

    public static List<PolicyExecuteBean> running() throws Exception {
        return ((com.ralratia.http.bean.ProductTacticsViewsBean) result(new PositionModel(context())
                .productTacticsViews(1, "", "", PositionModel.POSITION_UNFINISH))).getList();
    }

    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
