/*
 * Logs page loads and load errors for a WebView under the tag WebViewActivity, and keeps each link
 * navigation inside the same WebView instead of handing it to another app.
 */
package app.listener;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        Log.d("WebViewActivity", "Page loaded: " + str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str = webResourceRequest.getUrl().toString();
        // Loading the URL here and returning true tells the WebView the app handled the navigation
        // itself, so the page opens in this view.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.e("WebViewActivity", "Load error: " + error.getDescription());
    }
}
