/*
 * Shows a banner ad inside Compose by hosting a UnifiedBannerView in a FrameLayout through
 * AndroidView. The factory builds the banner at screen width and a 6.4:1 ratio, stores it in a
 * remembered holder and starts loading. The DisposableEffect later reads that holder to detach and
 * destroy it.
 */
package com.calteria.watermarkcamera.ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import com.qq.e.ads.banner2.UnifiedBannerView

/** The banner under the name the settings screen calls it by. */
@Composable
fun AdBanner(modifier: Modifier = Modifier) = YlhBannerAd(modifier)

@Composable
fun YlhBannerAd(
    modifier: Modifier = Modifier,
) {
    // Nothing is rendered unless the context is itself an Activity, such as in a wrapped context,
    // because the banner constructor needs one.
    val activity = LocalContext.current as? Activity ?: return
    // This is the full display width, not the slot's width; 1080 px gives a 168 px tall banner
    // (1080 / 6.4 = 168.75, truncated).
    val screenWidthPx = activity.resources.displayMetrics.widthPixels
    val holder = remember { BannerHolder() }
    // keep the 320x50 banner ratio, but never go below 48dp
    val minHeight = max(48.dp, with(LocalDensity.current) { (screenWidthPx / 6.4f).toDp() })
    // Runs when the composable leaves composition or the activity changes. It removes the view
    // from its parent before destroy and nulls the holder so the destroyed view is never touched
    // again.
    DisposableEffect(activity) {
        onDispose {
            holder.bannerView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
            }
            holder.bannerView = null
        }
    }
    AndroidView(
        factory = { ctx ->
            val container = FrameLayout(ctx).apply {
                // The container wraps its content, while heightIn below reserves the space before
                // the ad arrives.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            val bannerView = UnifiedBannerView(activity, "your_ylh_banner_pos_id", YlhBannerAdListener())
            bannerView.setRefresh(30) // 每 30 秒自动刷新

            val width = screenWidthPx
            val height = (width / 6.4f).toInt()
            container.addView(
                bannerView,
                FrameLayout.LayoutParams(width, height),
            )
            holder.bannerView = bannerView
            bannerView.loadAD()
            container
        },
        modifier = modifier.fillMaxWidth().heightIn(min = minHeight),
        update = { },
    )
}
