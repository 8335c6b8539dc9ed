/*
 * Shows the newcomer task page in a WebView and passes it the user's join state. initData turns
 * the ISJOIN extra into a boolean and enables JavaScript and DOM storage. After the first page
 * load, it writes that boolean into the page's localStorage under the key "join". Script on the
 * page calls back through NewerJavaScriptInterface to close this screen, open search or open
 * recharge. Page alerts are confirmed with no dialog.
 */
package com.ralratia.option.home;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.constants.Constants;
import com.ralratia.mvvm.view.NewerView;
import com.ralratia.mvvm.viewmodel.NewerViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityNewerBinding;
import com.ralratia.option.market.SearchActivity;
import com.ralratia.option.mine.RechargeActivity;

public class NewerActivity extends BaseAppCompatActivity<NewerViewModel, NewerView> {

    private ActivityNewerBinding binding;
    private WebView webView;

    public static final String ISJOIN = "join";

    private boolean isJoin = false;

    @Override
    public void bindView() {
        viewModel = new NewerViewModel(this);
        view = new NewerView();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_newer);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // An extra equal to 1 means joined; any other value counts as not joined, and so does a
        // missing key, which getInt reads as 0. For example, qualifications 1 from HomeFragment
        // gives isJoin true.
        isJoin = getIntent().getExtras().getInt(ISJOIN) == 1;

        webView = binding.webView;

        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new MyWebChromeClient());//弹窗
        webView.addJavascriptInterface(new NewerJavaScriptInterface(), "LKStockNative"); // 调用安卓方法

        // Both scripts do the same write; the boolean is concatenated in, so the stored value is
        // the string 'true' or 'false'. js is used with evaluateJavascript on KitKat and later,
        // and jsUrl as a javascript: URL on older versions.
        final String js = "window.localStorage.setItem('" + ISJOIN + "', '" + isJoin + "');";
        final String jsUrl = "javascript:(function(){" +
                "var localStorage = window.localStorage; " +
                "localStorage.setItem('" + ISJOIN + "', '" + isJoin + "')})()";

        /**
         * 使用localStorage
         */
        webView.setWebViewClient(new WebViewClient() {
            // On the older path the reload fires onPageFinished again; this flag returns early so
            // the write-and-reload happens once instead of repeating.
            private boolean storageWritten = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (storageWritten) {
                    return;
                }
                storageWritten = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl(jsUrl);
                    webView.reload();
                }
            }
        });

        // The script step above runs once the page has finished loading.
        webView.loadUrl(Constants.URL_NEWER);
    }

    /**
     * Returning true after confirm() tells the WebView the alert is handled, so it shows no dialog
     * of its own and page script continues.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    @Override
    public void initWidgetAction() {

    }

    private class NewerJavaScriptInterface {

        public NewerJavaScriptInterface() {
        }

        @JavascriptInterface
        public void platform() {
            // Called from the page to close this screen.
            finish();
        }

        @JavascriptInterface
        public void searchTapped() {
            mStartActivity(SearchActivity.class);
        }

        @JavascriptInterface
        public void activityTapped() {
            //新手任务
            mStartActivity(RechargeActivity.class);
        }
    }
}
