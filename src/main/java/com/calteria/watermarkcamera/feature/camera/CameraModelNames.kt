package com.calteria.watermarkcamera.feature.camera

import com.calteria.watermarkcamera.data.settings.UserSettings
import com.calteria.watermarkcamera.feature.watermark.LiveContext
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlinx.coroutines.flow.update

/** Beauty panel tabs; the panel switches on the ordinals 1-4 (smooth, whiten, rosy, slim). */
enum class BeautyTab { None, Smooth, Whiten, Rosy, Slim }

/** The four latest values the view model combines (Quad, read back as components 1-4). */
typealias CameraInputs = Quad

/**
 * Kotlin copy of the Java model. loading, showTemplatePanel and beautyModified
 * are written by the view model and read nowhere, so the model keeps no field.
 */
@Suppress("UNCHECKED_CAST")
fun CameraUiModel.copy(
    settings: UserSettings = this.settings,
    template: WatermarkTemplate = this.template,
    live: LiveContext = this.live,
    userTemplates: List<*> = this.userTemplates,
    hiddenBuiltinIds: Set<*> = this.hiddenBuiltinIds,
    latestDiaryUri: String? = this.latestDiaryUri,
    countdown: Int? = this.countdown,
    flashMode: Int = this.flashMode,
    lensFacingFront: Boolean = this.lensFacingFront,
    beautyEnabled: Boolean = this.beautyEnabled,
    beautyExtensionActive: Boolean = this.beautyExtensionActive,
    beautyPanelVisible: Boolean = this.beautyPanelVisible,
    beautyTab: BeautyTab = this.beautyTab,
    beautyParams: BeautyParams = this.beautyParams,
    beautyComparing: Boolean = this.beautyComparing,
    editSheetVisible: Boolean = this.editSheetVisible,
    message: String? = this.message,
    loading: Boolean = false,
    showTemplatePanel: Boolean = false,
    beautyModified: Boolean = false,
) = CameraUiModel(settings, template, live, userTemplates as List<WatermarkTemplate>, hiddenBuiltinIds as Set<String>,
    latestDiaryUri, countdown, flashMode,
    lensFacingFront, beautyEnabled, beautyExtensionActive, beautyPanelVisible, beautyTab, beautyParams, beautyComparing,
    editSheetVisible, message)

fun CameraViewModel.clearMessage() = state.update { it.copy(message = null) }

fun CameraViewModel.onBeautyParamsChanged(params: BeautyParams) =
    state.update { it.copy(beautyParams = params, beautyEnabled = params.isActive(), beautyModified = true) }

fun CameraViewModel.selectBeautyTab(tab: BeautyTab) = state.update { it.copy(beautyTab = tab) }

fun CameraViewModel.showEditSheet(visible: Boolean) = state.update { it.copy(editSheetVisible = visible) }

fun CameraViewModel.editTemplate(template: WatermarkTemplate) = state.update { it.copy(template = template) }
