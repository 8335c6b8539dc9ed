/*
 * Shows one web page under a title bar whose left button closes the screen. bindView creates the
 * view model, the view and the binding. initData needs that binding to reach the WebView, so it
 * must run after bindView; it reads the "title" and "url" extras, turns on JavaScript and DOM
 * storage, then loads the page.
 */
package com.ralratia.option.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.mvvm.view.WebViewView;
import com.ralratia.mvvm.viewmodel.WebViewViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityWebviewBinding;

/**
 * A web page: the extras "url" (the page) and "title" (the title bar; may be absent).
 */
public class WebViewActivity extends BaseAppCompatActivity<WebViewViewModel, WebViewView> {

    private ActivityWebviewBinding binding;

    @Override
    public void bindView() {
        viewModel = new WebViewViewModel(this);
        view = new WebViewView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        viewModel.setTitle(extras.getString("title"));
        WebSettings webSettings = binding.webView.getSettings();
        // The settings are applied before loadUrl, so the first load already uses them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Links open in this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(extras.getString("url"));
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the screen; it does not step through the page's history.
                finish();
            }
        });
    }
}
