/*
 * Starts the finished-strategy detail screen with no extras, then checks that its title appears
 * and that the title bar's back button finishes it.
 */
package com.ralratia.option.option;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ralratia.option.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyFinishDetailActivityTest {

    @Test
    public void finishedDetailShowsItsTitleAndGoesBack() throws Exception {
        // as a finished row of PolicyAdapter starts it: no extras
        PolicyFinishDetailActivity detail = start(PolicyFinishDetailActivity.class, null);
        // The title bar is not inside ll_main, so the test climbs to ll_main's parent, whose first
        // child is the bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.ll_main).getParent());
        await("the title", () -> texts(root).contains("策略详情"));

        // the title bar's left button
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(detail.isFinishing());
    }
}
