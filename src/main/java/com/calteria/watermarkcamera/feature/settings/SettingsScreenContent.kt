/*
 * Lays out the settings screen as one scrolling column inside the Scaffold padding. It shows a
 * profile header with the diary and favorite counts, then labelled cards for photo preferences,
 * output resolution and about-and-compliance links, then an ad banner and a centred version
 * footer. The settings state, coroutine scope, repository and context are passed down to the
 * section composables that change settings or open links.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope

import com.calteria.watermarkcamera.ads.AdBanner
import com.calteria.watermarkcamera.data.settings.SettingsRepository
import com.calteria.watermarkcamera.data.settings.UserSettings

/**
 * Scrollable body of the settings screen, laid out inside the Scaffold's padding.
 */
@Composable
internal fun SettingsScreenContent(
    innerPadding: PaddingValues,
    diaryCount: State<Int>,
    favoriteCount: State<Int>,
    settingsState: State<UserSettings>,
    scope: CoroutineScope,
    repo: SettingsRepository,
    context: Context,
    showLocationPurposeDialog: MutableState<Boolean>,
) {
    // Padding comes before verticalScroll, so the scrolling area stays inside the Scaffold insets.
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading .value here, during composition, makes this column recompose whenever either
        // count changes.
        ProfileHeader(
            diaryCount = diaryCount.value,
            favoriteCount = favoriteCount.value,
        )
        Spacer(Modifier.height(16.dp))

        // Section: 拍摄偏好
        SectionLabel("拍摄偏好")
        SettingsCard {
            // Only this section receives showLocationPurposeDialog, a flag owned by the caller.
            PhotoPreferenceSection(
                settingsState = settingsState,
                scope = scope,
                repo = repo,
                context = context,
                showLocationPurposeDialog = showLocationPurposeDialog,
            )
        }
        Spacer(Modifier.height(12.dp))

        // Section: 成片分辨率
        SectionLabel("成片分辨率")
        SettingsCard {
            // ResolutionSection(...) returns a value that is invoked at once with (), so its
            // content is emitted inside this card.
            ResolutionSection(
                settingsState = settingsState,
                scope = scope,
                repo = repo,
            )()
        }
        Spacer(Modifier.height(12.dp))

        // Section: 关于与合规
        SectionLabel("关于与合规")
        SettingsCard {
            // The about card needs only the Context, from which each row's action is built.
            AboutAndComplianceContent(context = context)
        }
        Spacer(Modifier.height(16.dp))

        // Ad banner
        AdBanner(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp),
        )
        Spacer(Modifier.height(16.dp))

        // The footer carries a fixed version label, and its 28dp bottom padding ends the scroll
        // content.
        Text(
            text = "示例应用  ·  v2.0.0",
            modifier = Modifier.fillMaxWidth().padding(bottom = 28.dp),
            color = ColorSlateGray,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Function2 form of the screen. Calling it with a j_2 composer re-invokes SettingsScreen and
 * passes the stored changed value, with its lowest bit set, through v_2.v. For example, 6 becomes
 * 7, and 7 stays 7.
 */
internal class SettingsScreenContent(private val changed: Int) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        SettingsScreen(composer, v_2.v(changed or 1))
    }
}
