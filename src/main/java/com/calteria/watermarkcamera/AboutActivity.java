/*
 * Shows the about screen: a toolbar with a home action, a version line read from the package
 * manager, and four tappable entries that open the privacy, terms or third-party screens or an
 * external web page. It also hosts a banner ad. loadBanner builds or reuses the banner view,
 * attaches it to bannerContainer and starts loading. onPause destroys the banner, and onResume
 * destroys any banner still present and loads a new one, so bannerView refers to at most one live
 * banner. The ad listener callbacks mostly write to the log.
 */
package com.calteria.watermarkcamera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ads.AdConfig;
import callback.ActivityCallback;


public class AboutActivity extends AppCompatActivity implements View.OnClickListener, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, UnifiedBannerADListener {

    /**
     * Together with the next three fields, these are the tappable entries wired in onCreate;
     * onClick tells them apart by view id rather than by these references.
     */
    public TextView privacyLinkView;

    public TextView userAgreementView;

    public TextView thirdPartyView;

    public LinearLayout icpContainer;

    /**
     * Parent of the banner; it is emptied before each new banner is added and whenever the banner
     * is released.
     */
    public ViewGroup bannerContainer;

    /**
     * Current banner, or null from onPause until the next loadBanner builds one; onADReceive and
     * loadBanner both test it for null.
     */
    public UnifiedBannerView bannerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        t(toolbar);
        if (r() != null) {
            r().B0(R.string.about);
            r().y0(true);
        }
        privacyLinkView = (TextView) findViewById(R.id.privacyLinks);
        userAgreementView = (TextView) findViewById(R.id.userAgreement);
        thirdPartyView = findViewById(R.id.thirdPartyList);
        icpContainer = findViewById(R.id.ll_icp);
        TextView textView = (TextView) findViewById(R.id.appVersion);
        // The text is "版本 " + versionName + "· Apache License 2.0"; if the package lookup fails,
        // the default "0" stays and the line reads "版本 0· Apache License 2.0".
        StringBuilder sb = new StringBuilder();
        sb.append("版本 ");
        String versionName = "0";
        try {
            PackageInfo packInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // If the manifest gives no versionName this is null, and StringBuilder.append then
            // writes the text "null".
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append(versionName);
        sb.append("· Apache License 2.0");
        textView.setText(sb.toString());

        // The four entries share this activity as their listener.
        privacyLinkView.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        thirdPartyView.setOnClickListener(this);
        icpContainer.setOnClickListener(this);

        // 初始化横幅广告
        bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
        // bannerContainer must be assigned before this call, because loadBanner adds the banner to
        // it.
        this.loadBanner();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 释放前一个banner广告
        bannerContainer.removeAllViews();
        // Nulling the field after destroy makes the next loadBanner build a new view instead of
        // reusing a destroyed one.
        if (null != bannerView) {
            bannerView.destroy();
            bannerView = null;
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs the same teardown as onPause, so on first start the banner that onCreate loaded is
        // replaced rather than stacked beside a second one.
        bannerContainer.removeAllViews();
        if (null != bannerView) {
            bannerView.destroy();
            bannerView = null;
        }
        this.loadBanner();
    }

    /**
     * Hides the soft keyboard first, then reuses or builds bannerView, and in both cases sets the
     * refresh interval and feedback listener and calls loadAD; results come back through this
     * activity's listener methods.
     */
    public final void loadBanner() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (null != focusView) {
            manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        // 未配置竞价 token
        String biddingToken = null;
        // With biddingToken null, isEmpty is true, so an existing view only gets fresh layout
        // params and a new view is built only when bannerView is null.
        if (null != bannerView && TextUtils.isEmpty(biddingToken)) {
            bannerView.setLayoutParams(getBannerLayoutParams());
        } else {
            if (null != bannerView) {
                bannerView.destroy();
            }
            Log.d("AboutActivity", "getBanner: BiddingToken " + biddingToken);
            if (!TextUtils.isEmpty(biddingToken)) {
                // bidding模式
                bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this, null,
                                                   biddingToken);
            } else {
                bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this);
            }
            bannerView.setLoadAdParams(AdConfig.buildLoadAdParams("banner"));
            // Clearing first leaves the new banner as the container's only child.
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView, getBannerLayoutParams());
        }
        // This and the two calls below apply to both reused and newly built banners.
        bannerView.setRefresh(30);
        bannerView.setNegativeFeedbackListener(new ActivityCallback(9, this));
        bannerView.loadAD();
    }

    /**
     * banner的宽高跟屏幕和当前设备方向有关 请开发者在初始化banner广告时就固定宽高，不要在广告初始化后再去调整宽高
     */
    public final FrameLayout.LayoutParams getBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The width is the full display width and the height keeps a 6.4:1 ratio: a
        // 1080-pixel-wide display gives 1080 / 6.4 = 168.75, rounded to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public final void onADReceive() {
        // Logs only while a banner is held, since bannerView is null between onPause and the next
        // loadBanner.
        if (null != bannerView) {
            Log.i("AboutActivity", "onADReceive, ECPM: " + bannerView.getECPM() + ", ECPMLevel: "
                      + bannerView.getECPMLevel() + ", adNetWorkName: "
                      + bannerView.getAdNetWorkName() + ", testExtraInfo:"
                      + bannerView.getExtraInfo().get("mp") + ", request_id:" + bannerView.getExtraInfo().get(
                "request_id"));
        }
    }

    @Override
    public void onClick(View v) {
        // For any other view id, intent stays null and the click starts nothing.
        Intent intent = null;
        if (v.getId() == R.id.privacyLinks) {
            intent = new Intent(this, WebViewActivity.class);
        } else if (v.getId() == R.id.userAgreement) {
            intent = new Intent(this, TermsActivity.class);
        } else if (v.getId() == R.id.thirdPartyList) {
            intent = new Intent(this, ThirdPartShareActivity.class);
        } else if (v.getId() == R.id.ll_icp) {
            // Opens the fixed page in whatever app handles ACTION_VIEW for that URI.
            intent = new Intent(Intent.ACTION_VIEW)
                         .setData(Uri.parse("https://beian.miit.gov.cn/#/Integrated/index"));
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes this screen; every other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * From here to the end of the class, the listener callbacks only log under the AboutActivity
     * tag, apart from onNoAD, which does nothing.
     */
    @Override
    public final void onADExposure() {
        Log.i("AboutActivity", "onADExposure");
    }

    @Override
    public final void onADClicked() {
        Log.i("AboutActivity", "onADClicked");
    }

    @Override
    public final void onADLeftApplication() {
        Log.i("AboutActivity", "onADLeftApplication");
    }

    @Override
    public final void onADClosed() {
        Log.i("AboutActivity", "onADClosed");
    }

    @Override
    public final void onNoAD(AdError error) {
    }

    @Override
    public final void onADOpened() {
        Log.i("AboutActivity", "onADOpened");
    }

    @Override
    public final void onRenderFail() {
        Log.i("AboutActivity", "onRenderFail");
    }

    @Override
    public final void onRenderSuccess() {
        Log.i("AboutActivity", "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @Override
    public final void onVideoInit() {
        Log.i("AboutActivity", "onVideoInit");
    }

    @Override
    public final void onVideoLoading() {
        Log.i("AboutActivity", "onVideoLoading");
    }

    @Override
    public final void onVideoCached() {
        Log.i("AboutActivity", "onVideoCached");
    }

    @Override
    public final void onVideoReady(long duration) {
        Log.i("AboutActivity", "onVideoReady, duration = " + duration);
    }

    @Override
    public final void onVideoStart() {
        Log.i("AboutActivity", "onVideoStart");
    }

    @Override
    public final void onVideoPause() {
        Log.i("AboutActivity", "onVideoPause");
    }

    @Override
    public final void onVideoComplete() {
        Log.i("AboutActivity", "onVideoComplete");
    }

    @Override
    public final void onVideoError(AdError error) {
        Log.i("AboutActivity", "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public final void onVideoPageOpen() {
        Log.i("AboutActivity", "onVideoPageOpen");
    }

    @Override
    public final void onVideoPageClose() {
        Log.i("AboutActivity", "onVideoPageClose");
    }
}
