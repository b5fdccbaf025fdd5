/*
 * Inflates the web view layout through data binding, sets up the included toolbar, and then loads
 * the address passed in the extra.
 */
package com.zalvodor.paas.app.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zalvodor.paas.app.prod.R;

import app.activation.ToolbarActivity;
import app.ui.binding.WebViewBinding;

/**
 * Shows the web page named by the "url" extra inside the app, under the app's toolbar.
 */
public class WebViewActivity extends ToolbarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        bindRootLayout();
        setupToolbar(binding.toolbarInclude.toolbar);
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient makes links open inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
