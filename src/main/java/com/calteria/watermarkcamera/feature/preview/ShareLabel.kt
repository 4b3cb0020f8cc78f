/*
 * Content for the share button: an icon from kotlin.coroutines.intrinsics.a_2.z() followed by the
 * text 分享 in the theme's labelLarge style. It is held as one lambda shared across compositions.
 */
package com.calteria.watermarkcamera.feature.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.coroutines.intrinsics.a_2

internal object ShareLabel {
    /**
     * The null description leaves the icon unannounced, and the label's leading spaces give the
     * icon-text gap.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Icon(
            a_2.z(),
            null
        )
        Text(
            "  分享",
            style = MaterialTheme.typography.labelLarge
        )
    }
}
