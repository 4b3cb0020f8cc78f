/*
 * Renders the five rows of the about-and-compliance card, each with its own title and icon. Each
 * row's click action is built from the passed Context. A CardDivider separates each pair of rows
 * in a fixed order, from the app info row to the privacy notice row.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Security
import androidx.compose.runtime.Composable

@Composable
internal fun AboutAndComplianceContent(context: Context) {
    SettingLinkRow(
        icon = Icons.Filled.Info,
        title = "关于示例应用",
        onClick = AboutAction(context),
    )
    CardDivider()

    SettingLinkRow(
        icon = Icons.Filled.Description,
        title = "用户协议",
        onClick = UserAgreementAction(context),
    )
    CardDivider()

    SettingLinkRow(
        icon = Icons.Filled.Policy,
        title = "隐私政策",
        onClick = PrivacyPolicyAction(context),
    )
    CardDivider()

    SettingLinkRow(
        icon = kotlin.coroutines.intrinsics.a_2.z(),
        title = "第三方共享清单",
        onClick = ThirdPartyListAction(context),
    )
    CardDivider()

    // The privacy notice row is last and has no CardDivider after it, so the card ends without a
    // trailing line.
    SettingLinkRow(
        icon = Icons.Filled.Security,
        title = "隐私须知",
        onClick = PrivacyNoticeAction(context),
    )
}
