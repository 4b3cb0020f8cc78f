/*
 * Drives the privacy notice, a web page screen and the about screen through Robolectric. Each test
 * clicks views and reads back the next started activity, the latest toast, the default shared
 * preferences or the toolbar title. Consent is checked both ways: refusing leaves no
 * privacy_accepted key and finishes the screen, while agreeing stores true and moves on to the
 * splash.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The privacy notice, the web pages and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the next started intent rather than peeking at it, so each call uses up one launch;
     * with nothing started, getComponent is called on null and throws.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void privacyNoticeLinksRefuseAndAgree() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The third-party list link opens its page without finishing the notice, so it is checked
        // before the buttons that end the activity.
        activity.findViewById(R.id.thirdPartyList).performClick();
        assertEquals(ThirdPartShareActivity.class.getName(), next(activity));

        activity.findViewById(R.id.exitButton).performClick();
        assertEquals("您已拒绝隐私政策，应用将退出", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // contains is used rather than getBoolean, so even a stored false would fail the check;
        // refusing must write nothing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("privacy_accepted"));

        // A new activity is built because the first one is already finishing after the refusal.
        activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        activity.findViewById(R.id.agreeButton).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("privacy_accepted", false));
        assertEquals(SplashActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLoadsItsAddressUnderItsTitleAndUpCloses() {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals("用户协议", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The WebView is expected to be the container's first child, and its shadow records the
        // last address passed to loadUrl.
        ViewGroup container = activity.findViewById(R.id.web_view_container);
        assertEquals("http://www.appmaker.example/agreement.html",
                shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
        // Selecting the home (up) item must finish the page.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionLinksAndEmptyBanner() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Idling runs any work posted during setup before the toolbar, version text and banner are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("关于", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("版本 2.2· Apache License 2.0",
                ((TextView) activity.findViewById(R.id.appVersion)).getText().toString());
        ViewGroup banner = activity.findViewById(R.id.bannerContainer);
        // Only the type of the container's first child is checked; no ad content is asserted.
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        activity.findViewById(R.id.privacyLinks).performClick();
        assertEquals(WebViewActivity.class.getName(), next(activity));
        // The record link launches an intent whose data string is compared, not a component,
        // because it opens an outside page rather than an app activity.
        activity.findViewById(R.id.ll_icp).performClick();
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
