/*
 * Reuses WebViewActivity's whole page setup, overriding only the address and toolbar title for the
 * user agreement.
 */
package com.calteria.watermarkcamera;

/**
 * <p>用户协议页面</p>
 */
public class TermsActivity extends WebViewActivity {

    @Override
    public final String getUrl() {
        return "http://www.appmaker.example/agreement.html";
    }

    @Override
    public final String getTitleText() { return "用户协议"; }

}
