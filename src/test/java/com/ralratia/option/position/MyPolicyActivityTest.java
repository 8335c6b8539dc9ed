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
import android.support.v7.widget.RecyclerView;

import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.option.R;
import com.ralratia.option.mine.MyPolicyActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyActivityTest {

    @Test
    public void mineListsOnlyTheFinishedStrategies() throws Exception {
        memberWith("13930000031", "2000");
        PolicyExecuteBean sold = publish();
        result(new PositionModel(RuntimeEnvironment.getApplication()).tacticsWithdrawal(sold.getProductId(), sold.getProductCode(), "3.73"));
        publish();

        mainOnTab(3).findViewById(R.id.ll_have_finish_policy).performClick();
        Intent next = nextStarted();
        assertEquals(MyPolicyActivity.class.getName(), next.getComponent().getClassName());
        MyPolicyActivity finished = Robolectric.buildActivity(MyPolicyActivity.class, next).setup().get();

        RecyclerView list = finished.findViewById(R.id.list);
        await("the finished row", () -> list.getChildCount() > 1);
        // stock, term, scale, volume, buy price in the first row; the running strategy is not listed
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(1)).containsAll(Arrays.asList("中国平安", "T+1", "约1万", "100股", sold.getPrice())));
    }
}
