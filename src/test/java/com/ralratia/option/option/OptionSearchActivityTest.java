/*
 * Opens the option search screen, picks the first hot stock, and checks that the screen searches
 * for it and returns it as the activity result. The hot row fills the search box with its first
 * text. The search then hides the hot panel and leaves exactly one hit whose texts equal the hot
 * row's. Clicking that hit finishes the screen with the stock's name and code.
 */
package com.ralratia.option.option;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ralratia.option.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionSearchActivityTest {

    @Test
    public void hotStockSearchesAndTheHitIsReturned() throws Exception {
        servers();
        OptionSearchActivity search = start(OptionSearchActivity.class, null);
        RecyclerView list = search.findViewById(R.id.list);
        // child 0 is the list's header row
        await("the hot list", () -> list.getChildCount() > 1 && !texts(list.getChildAt(1)).get(0).isEmpty());
        // The row's texts are kept so the hit and the result can be compared with them: entry 0 is
        // the stock name and entry 1 its code.
        List<String> hot = texts(list.getChildAt(1));

        list.getChildAt(1).performClick();
        assertEquals(hot.get(0), ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        await("the hit", () -> !search.findViewById(R.id.ll_hot_search).isShown() && list.getChildCount() == 2
                && texts(list.getChildAt(1)).equals(hot));
        list.getChildAt(1).performClick();

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(hot.get(0), result.getStringExtra("stockName"));
        assertEquals(hot.get(1), result.getStringExtra("stockCode"));
    }
}
