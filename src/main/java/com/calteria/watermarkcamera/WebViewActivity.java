/*
 * Base activity that shows one web page in a WebView under a toolbar with a back arrow. onCreate
 * is final, so subclasses change only getUrl and getTitleText, which this class's own versions
 * cover for the privacy policy. The WebView is created in code, given match-parent size,
 * configured with JavaScript and DOM storage on and caching off, then added to web_view_container
 * before loading. onDestroy detaches it from the container and then destroys it.
 */
package com.calteria.watermarkcamera;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listener.LoggingWebViewClient;

/**
 * <p>隐私政策页面</p>
 */
public class WebViewActivity extends AppCompatActivity {

    public FrameLayout webViewContainer;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_view);

        String titleText = getTitleText();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the support action bar before the title and back arrow can be
        // applied.
        setSupportActionBar(toolbar);

        // 显示返回按钮
        if (r() != null) {
            r().C0(titleText);
            r().y0(true);
        }

        webViewContainer = findViewById(R.id.web_view_container);

        // 然后创建WebView并设置它的LayoutParams
        webView = new WebView(this);
        ViewGroup.LayoutParams webViewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewParams);

        // 配置 WebView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network instead of using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置 WebViewClient
        webView.setWebViewClient(new LoggingWebViewClient());

        // The WebView's lifetime belongs to this activity: it is added here and removed and
        // destroyed in onDestroy.
        webViewContainer.addView(webView);

        // 加载网页
        String url = getUrl();
        if (url == null || url.isEmpty()) {
            url = getUrl();
        }
        webView.loadUrl(url);
    }

    public String getUrl() {
        return "http://www.appmaker.example/privacy.html?app=示例应用";
    }

    public String getTitleText() {return "隐私政策";}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow reports android.R.id.home, which closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container first, then destroyed, so it is no longer in
        // the view hierarchy when destroy runs.
        webViewContainer.removeAllViews();
        webView.destroy();
    }
}
