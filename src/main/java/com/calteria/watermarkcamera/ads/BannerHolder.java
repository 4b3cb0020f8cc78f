/*
 * Mutable holder for one UnifiedBannerView, null until something assigns it.
 */
package com.calteria.watermarkcamera.ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerHolder {
    public UnifiedBannerView bannerView;
}
