/*
 * Tests the option inquiry fragment while it is hosted inside the main screen. host places a new
 * fragment into the main screen's frame and returns its binding. pick goes through the search
 * screen the fragment launches, clicks the first hit and hands the search's result back as an
 * activity result. One test sends an inquiry and checks what the stub server recorded. The other
 * walks the validation messages that come before any inquiry is sent.
 */
package com.ralratia.option.option;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.freshEventBus;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.position.TradeSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentOptionBinding;
import com.ralratia.option.main.MainActivity;
import com.ralratia.option.market.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionFragmentTest {

    /** The fragment in the main screen's frame, where the main screen holds its tabs. */
    private static FragmentOptionBinding host(OptionFragment fragment) {
        MainActivity host = start(MainActivity.class, null);
        // commitNow attaches the fragment synchronously, so its view already exists for
        // DataBindingUtil.getBinding on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commitNow();
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Picks the stock found for key in the search screen the fragment opens. */
    private static void pick(OptionFragment fragment, FragmentOptionBinding binding, String key) throws Exception {
        binding.tvSearch.performClick();
        Intent request = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // The fragment must open search in its OPTION mode. The 0 is only the fallback used when
        // the extra is missing.
        assertEquals(SearchActivity.OPTION, request.getIntExtra("type", 0));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.list);
        // child 0 is the list's header row
        await("a hit", () -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not deliver the result by itself. The search's result intent is
        // therefore passed to the host activity against the original request, as RESULT_OK.
        shadowOf(fragment.getActivity()).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    @Test
    public void inquiryForAPickedStockIsSent() throws Exception {
        freshEventBus();
        String userNo = signIn("13930000041", "pass1234");
        OptionFragment fragment = new OptionFragment();
        FragmentOptionBinding binding = host(fragment);

        pick(fragment, binding, "601318");
        // the current price shows once the quote server pushes one (the placeholder stays hidden)
        await("the stock and its pushed price", () -> texts(binding.getRoot()).contains("中国平安(601318)")
                && texts(binding.getRoot()).stream().anyMatch(t -> t.matches("\\d+\\.\\d+") && Float.parseFloat(t) > 1));
        // 50 clears the floor of 20 that the other test shows being enforced.
        binding.etMoney.setText("50");
        binding.bInquiryPrice.performClick();

        await("reply", () -> "询价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The last recorded inquiry holds four fields: the member number returned by signIn, the
        // stock id with its exchange suffix, the principal text, and an empty last field.
        assertArrayEquals(new String[]{userNo, "601318.SH", "50", ""}, servers().accounts.inquiries.get(servers().accounts.inquiries.size() - 1));
    }

    @Test
    public void inquiryNeedsAStockAndAPrincipalOfTwentyAtLeast() throws Exception {
        // Nobody signs in here. Each refusal is asserted right after its click, without waiting.
        servers();
        OptionFragment fragment = new OptionFragment();
        FragmentOptionBinding binding = host(fragment);

        binding.bInquiryPrice.performClick();
        assertEquals("请选择股票", ShadowToast.getTextOfLatestToast());
        pick(fragment, binding, "601318");
        binding.bInquiryPrice.performClick();
        assertEquals("请输入名义本金", ShadowToast.getTextOfLatestToast());
        // 19.9 is just under the 20 named in the refusal message, so it is refused, while 50 in
        // the other test is sent.
        binding.etMoney.setText("19.9");
        binding.bInquiryPrice.performClick();
        assertEquals("最低20万起", ShadowToast.getTextOfLatestToast());
    }
}
