package coil.util;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Declaration for the compilers: a class the shrinker merged; new j_2() is the app's interstitial
 * listener (stubs/mapping/ads.txt).
 */
public class j_2 implements UnifiedInterstitialADListener {
    public j_2() {
    }

    public native void onADReceive();

    public native void onVideoCached();

    public native void onNoAD(AdError error);

    public native void onADOpened();

    public native void onADExposure();

    public native void onADClicked();

    public native void onADLeftApplication();

    public native void onADClosed();

    public native void onRenderSuccess();

    public native void onRenderFail();
    public static native androidx.compose.ui.graphics.Brush W(java.util.List colors, long center, float radius, int mask);
    public static native androidx.compose.ui.graphics.Brush h0(java.util.List colors);
}
