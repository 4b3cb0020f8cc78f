/*
 * Reuses WebViewActivity's page setup, overriding only the address and toolbar title for the
 * third-party sharing list.
 */
package com.calteria.watermarkcamera;

/**
 * <p>第三方共享清单页面</p>
 */
public class ThirdPartShareActivity extends WebViewActivity {

    @Override
    public final String getUrl() {
        return "http://www.appmaker.example/partner-privacy.html";
    }

    @Override
    public final String getTitleText() {return "第三方共享清单";}
}
