package com.calteria.watermarkcamera.feature.camera

import com.calteria.watermarkcamera.data.settings.UserSettings
import com.calteria.watermarkcamera.feature.watermark.LiveContext
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate

/** Order is load-bearing: the beauty panel switches on the ordinals 1-4 (smooth, whiten, rosy, slim). */
enum class BeautyTab { None, Smooth, Whiten, Rosy, Slim }

/** The four latest values the view model combines (Quad, read back as components 1-4). */
typealias CameraInputs = Quad

/**
 * Named copy of the model, as the Kotlin callers write it; beautyComparing is kept (mask 16384).
 * `showBeautyPanel` is the callers' other name for beautyPanelVisible. The model holds no loading
 * flag and no template panel (no screen shows either), so `loading` and `showTemplatePanel` change
 * nothing.
 */
internal fun CameraUiModel.copy(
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
  editSheetVisible: Boolean = this.editSheetVisible,
  message: String? = this.message,
  showBeautyPanel: Boolean = beautyPanelVisible,
  @Suppress("UNUSED_PARAMETER") loading: Boolean = false,
  @Suppress("UNUSED_PARAMETER") showTemplatePanel: Boolean = false,
): CameraUiModel = CameraUiModel.copy(this, settings, template, live, userTemplates, hiddenBuiltinIds, latestDiaryUri,
  countdown, flashMode, lensFacingFront, beautyEnabled, beautyExtensionActive, showBeautyPanel, beautyTab, beautyParams,
  editSheetVisible, message, 16384)
