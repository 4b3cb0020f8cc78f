/*
 * Connects the settings screen to the app's types. Typealiases give settings-side names to
 * existing action and dialog classes. ScreenContent forwards the scaffold's padding and the
 * screen's states to SettingsScreenContent, and countFlow turns the diary list stream into a count
 * stream. The container helpers and extension properties reach the repositories by casting to
 * AppRepositories.
 */
@file:JvmName("SettingsScreenCalls")

package com.calteria.watermarkcamera.feature.settings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.listener.AppRepositories
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.diary.DiaryEntity
import com.calteria.watermarkcamera.data.diary.DiaryRepository
import com.calteria.watermarkcamera.data.settings.SettingsRepository
import com.calteria.watermarkcamera.data.settings.UserSettings
import com.calteria.watermarkcamera.ui.content
import com.google.android.gms.internal.location.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.w_2

// The names the settings code gives its own pieces, and the shrunk shapes whose work needs the app's types.

internal typealias AboutAction = OpenAboutAction
internal typealias UserAgreementAction = OpenTermsAction
internal typealias PrivacyPolicyAction = OpenWebViewAction
internal typealias ThirdPartyListAction = OpenThirdPartShareAction
internal typealias PrivacyNoticeAction = OpenPrivacyAction
/**
 * The location dialog's buttons and dismiss callback are the purpose-dialog classes, under the
 * names SettingsScreenBody uses.
 */
internal typealias LocationDialogConfirmButton = PurposeConfirmButton
internal typealias LocationDialogDismissButton = CancelPurposeButton
internal typealias DismissLocationDialog = DismissPurposeDialog

/**
 * SettingsScreenBody holds no fields, so this one instance can serve every composition.
 */
internal val settingsScreenBody = SettingsScreenBody()

/**
 * A new SettingsTogglesContent is built on each call and invoked at once with no arguments.
 */
@Composable
internal fun PhotoPreferenceSection(
    settingsState: State<UserSettings>, scope: CoroutineScope, repo: SettingsRepository, context: Context,
    showLocationPurposeDialog: MutableState<Boolean>,
) = SettingsTogglesContent(settingsState, scope, repo, context, showLocationPurposeDialog)()

/** The Scaffold's content: the screen body inside the Scaffold's padding. */
internal class ScreenContent(
    private val diaryCount: State<Int>,
    private val favoriteCount: State<Int>,
    private val settings: State<UserSettings>,
    private val scope: w_2,
    private val repo: SettingsRepository,
    private val context: Context,
    private val showLocationPurposeDialog: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) = composer.content {
        // The cast through Any lets w_2 compile as a CoroutineScope. At run time the held object
        // must really implement CoroutineScope.
        SettingsScreenContent(
            innerPadding, diaryCount, favoriteCount, settings, scope as Any as CoroutineScope, repo, context,
            showLocationPurposeDialog,
        )
    }
}

/** The diary counts: kind 4 counts the entries, kind 5 the favorites. */
internal fun countFlow(kind: Int, flow: Flow<List<DiaryEntity>>) = object : Flow<Int> {
    // Every collect subscribes to the upstream once and picks a collector from kind. For example,
    // 4 goes to ListSizeCollector, and any other value, such as 5 or 7, goes to
    // FavoriteCountCollector.
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(if (kind == 4) ListSizeCollector(collector) else FavoriteCountCollector(collector))
}

/**
 * repo is cast only when the returned block runs, so a value that is not a SettingsRepository
 * fails inside the coroutine, not at this call.
 */
internal fun locationPermissionResultTask(
    granted: Boolean, repo: Any, context: Context, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { applyLocationPermission(granted, repo as SettingsRepository, context) }

internal fun appRepositories(): AppRepositories = MyApplication.getInstance().container

internal fun container(repositories: AppRepositories) = repositories

/**
 * Both properties cast the receiver through Any, so the object must be an AppRepositories at run
 * time.
 */
internal val e_2.settingsRepository: SettingsRepository get() = (this as Any as AppRepositories).settingsRepository

internal val e_2.diaryRepository: DiaryRepository get() = (this as Any as AppRepositories).diaryRepository
