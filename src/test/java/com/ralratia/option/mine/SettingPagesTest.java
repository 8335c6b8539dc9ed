/*
 * Checks three pages: the cache size row and cache clearing, the about page with its dialable
 * hotline, and the strategy agreement link on the buy-in screen. Each test calls servers() before
 * starting any activity and ignores its result. Screens are started with start and followed with
 * opened, and their visible text is read through shown or the data binding.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.nextStarted;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.mine.MineSupport.binding;
import static com.ralratia.option.mine.MineSupport.opened;
import static com.ralratia.option.mine.MineSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.ralratia.constants.Constants;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySettingBinding;
import com.ralratia.option.databinding.ActivityWebviewBinding;
import com.ralratia.option.main.WebViewActivity;
import com.ralratia.option.market.BuyInActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    /** Settings show the cache size; clearing empties the cache and shows its new size. */
    @Test
    public void clearCache() throws Exception {
        servers();
        // One 2048-byte file in the app's cache dir gives a known size: 2048 / 1024 reads as
        // "2.00K".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = start(SettingActivity.class, null);
        ActivitySettingBinding settings = binding(setting);
        assertEquals("2.00K", settings.tvTotalCache.getText().toString());
        settings.llClearCache.performClick();
        // Deletion of the file is checked right after the click, while the size label is polled
        // until it reads "0B".
        assertFalse(cached.exists());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        await("size", () -> "0B".equals(settings.tvTotalCache.getText().toString()));
    }

    /** About us shows the app and its version; the hotline row dials the number shown. */
    @Test
    public void aboutUsAndHotline() throws Exception {
        servers();
        start(SettingActivity.class, null).findViewById(R.id.ll_about_ralratia).performClick();
        AboutUsActivity about = opened(AboutUsActivity.class);
        // The substring pins the app name, version, hotline label and number as neighbouring
        // entries, in that order, in shown's text.
        await("about", () -> shown(about).contains("|Option|v1.0|客服电话|400-000-0000|"));
        about.findViewById(R.id.ll_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the same number the page displays, as a tel: URI.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** The strategy screen's agreement link opens the strategy agreement page. */
    @Test
    public void strategyAgreement() throws Exception {
        servers();
        // The extras give BuyInActivity one stock to show: the name, code and ids for 600519 under
        // type 0.
        Bundle stock = new Bundle();
        stock.putInt("type", 0);
        stock.putString("stockName", "贵州茅台");
        stock.putString("stockCode", "600519");
        stock.putString("stockId", "600519.SH");
        stock.putString("productCode", "SH600519");
        stock.putString("productId", "1001");
        start(BuyInActivity.class, stock).findViewById(R.id.tv_protocol).performClick();
        WebViewActivity page = opened(WebViewActivity.class);
        // The web view must have loaded the strategy agreement URL constant last, and the page's
        // text must include the agreement title.
        assertEquals(Constants.URL_STRATEGIC,
                shadowOf(MineSupport.<ActivityWebviewBinding>binding(page).webView).getLastLoadedUrl());
        assertTrue(shown(page).contains("发策略协议|"));
    }
}
