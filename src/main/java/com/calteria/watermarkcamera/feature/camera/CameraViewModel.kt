/*
 * Keeps the camera screen's state in one StateFlow, synced with settings, user templates, hidden
 * built-in ids and the latest diary entry, while a loop refreshes the live time and date text
 * every second. Capture runs through bakeAndSave or bakeAndSaveBitmap, which read the current
 * template and live context, render the watermark, save to the gallery and add a diary entry.
 * Template actions only write the selected id into settings, and the init collector then resolves
 * the template. Location, weather, countdown and panel or loading flags all write into the same
 * state.
 */
package com.calteria.watermarkcamera.feature.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.settings.UserSettings
import com.calteria.watermarkcamera.feature.watermark.BuiltinTemplates
import com.calteria.watermarkcamera.feature.watermark.LiveContext
import com.calteria.watermarkcamera.feature.watermark.WatermarkRenderer
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import com.calteria.watermarkcamera.feature.watermark.WatermarkUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

class CameraViewModel(app: Application) : AndroidViewModel(app) {
  private val repositories = MyApplication.instance.container

  /**
   * Starts with the built-in "check_in" template and empty collections until the collector below
   * delivers real settings and templates.
   */
  internal val state = MutableStateFlow(
    CameraUiModel(
      UserSettings(),
      BuiltinTemplates.findById("check_in"),
      LiveContext(),
      emptyList<WatermarkTemplate>(),
      emptySet<String>(),
      null,
      null,
      0,
      false,
      false,
      false,
      false,
      BeautyTab.Smooth,
      BeautyParams(0, 0, 0, 0),
      false,
      false,
      null
    )
  )
  val uiState: StateFlow<CameraUiModel> = state.asStateFlow()

  val latestBitmap = MutableStateFlow<Bitmap?>(null)
  val lastSavedId = MutableStateFlow<Long?>(null)

  /**
   * Kept so any running clock is cancelled before a new one is started.
   */
  private var clockJob: Job? = null
  private var weatherJob: Job? = null

  init {
    // 监听组合：设置 / 用户模板 / 隐藏的内置模板 / 最新日记
    viewModelScope.launch {
      // Remembers the last id resolved, so emissions that don't change the selection (for example
      // a grid toggle) leave the current template alone.
      var appliedTemplateId: String? = null
      combine(
        repositories.settingsRepository.settingsFlow,
        repositories.templateRepository.templates,
        repositories.templateRepository.hiddenBuiltinIds,
        repositories.diaryRepository.observeLatest()
      ) { settings, templates, hidden, latest -> CameraInputs(settings, templates, hidden, latest) }.collect { (settings, templates, hidden, latest) ->
        state.update { it.copy(settings = settings, userTemplates = templates, hiddenBuiltinIds = hidden, latestDiaryUri = latest?.uri) }
        // 选中的模板 id 变化时，重新解析当前模板; also when a newly saved selection reaches the list after the id.
        if (settings.selectedTemplateId != appliedTemplateId ||
          (state.value.template.id != settings.selectedTemplateId && templates.any { it.id == settings.selectedTemplateId })) {
          appliedTemplateId = settings.selectedTemplateId
          // A user template wins over a built-in with the same id.
          val selected = templates.firstOrNull { it.id == settings.selectedTemplateId }
            ?: BuiltinTemplates.findById(settings.selectedTemplateId)
          state.update { it.copy(template = selected) }
        }
      }
    }
    clockJob?.cancel()
    clockJob = startClock()
  }

  private fun startClock() = viewModelScope.launch {
    // Each formatter is created and used only inside this coroutine; the Chinese locale makes EEEE
    // print the weekday in Chinese.
    val timeFmt = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFmt = SimpleDateFormat("yyyy.MM.dd EEEE", Locale.CHINA)
    while (isActive) {
      val now = java.util.Date()
      state.update {
        it.copy(
          live = it.live.copy(timeText = timeFmt.format(now), dateText = dateFmt.format(now))
        )
      }
      // Ticks once a second, so the minute text can lag the real clock by up to a second.
      delay(1_000)
    }
  }

  /** 抓图：从指定路径/Uri 还原 Bitmap → 应用水印 → 写画廊 + 日记存档；成功返回日记 id。 */
  suspend fun bakeAndSave(path: String): Long? {
    // Returns null and saves nothing if the path or Uri cannot be decoded.
    val original = repositories.photoRepository.decodePathOrUri(path) ?: return null
    return bakeAndSaveBitmap(original, path)
  }

  suspend fun bakeAndSaveBitmap(original: Bitmap, path: String?): Long? {
    val ui = state.value
    // The template and live text come from one state snapshot, so the text recorded in the diary
    // entry matches what was rendered.
    val wui = WatermarkUiState(ui.template, ui.live)
    val settings = state.value.settings
    // Rendering runs on the Default dispatcher to keep bitmap work off the main thread.
    val baked = withContext(Dispatchers.Default) { WatermarkRenderer.bake(original, wui) }
    // If the gallery save fails, no diary original or entry is written.
    val uri = repositories.photoRepository.saveToGallery(baked, settings.albumName, settings.highQuality) ?: return null

    // === 日记原图 ===
    // 优先：按路径拷贝原图；失败回退 → 用 bitmap 写一份
    val localPath = if (path != null) {
      repositories.photoRepository.saveToCache(path)
        ?: repositories.photoRepository.saveDiaryOriginal(original)
    } else {
      repositories.photoRepository.saveDiaryOriginal(original)
    }

    // 原图（不带水印）可选另存一份到相册
    if (settings.saveOriginal) {
      // Saved into a subfolder, e.g. album "Camera" becomes "Camera/Original"; the result is
      // ignored.
      repositories.photoRepository.saveToGallery(original, "${settings.albumName}/Original", settings.highQuality)
    }

    val id = repositories.diaryRepository.add(
      uri = uri.toString(),
      templateId = wui.template.id,
      mood = wui.template.fields.mood.label,
      placeText = wui.live.locationText,
      customText = wui.template.fields.customText,
      originalUri = localPath
    )
    // Set only after a successful save.
    lastSavedId.value = id
    return id
  }

  /** 刷新定位 + 天气 */
  fun refreshLocationWeather() {
    // Cancelling first stops an older, slower lookup from overwriting newer results.
    weatherJob?.cancel()
    weatherJob = viewModelScope.launch {
      if (!state.value.settings.autoLocation) {
        state.update { it.copy(live = it.live.copy(locationText = "", weatherText = "")) }
        return@launch
      }
      // When no place is found, the previous location and weather text stay as they were.
      val place = repositories.locationRepository.getCurrentPlace() ?: return@launch
      state.update { it.copy(live = it.live.copy(locationText = place.address, latitude = place.latitude, longitude = place.longitude)) }
      // If weather is unavailable, the new location is kept and the old weather text stays.
      repositories.weatherRepository.getWeather(place.latitude, place.longitude)?.let { weather ->
        state.update { it.copy(live = it.live.copy(weatherText = "${weather.description} ${weather.temperatureC}°C")) }
      }
    }
  }

  /** 按设置执行倒计时；完成后返回 true */
  suspend fun runCountdownIfNeeded(): Boolean {
    val seconds = state.value.settings.timerSeconds
    // Zero or negative means no countdown, so the caller can shoot at once.
    if (seconds <= 0) return true
    // For 3 seconds the overlay shows 3, 2, 1 for one second each and is then cleared to null.
    for (t in seconds downTo 1) {
      state.update { it.copy(countdown = t) }
      delay(1_000)
    }
    state.update { it.copy(countdown = null) }
    return true
  }

  fun selectTemplate(id: String) {
    viewModelScope.launch {
      // Only persists the id; the state's template changes when the settings collector sees it.
      repositories.settingsRepository.update { it.copy(selectedTemplateId = id) }
    }
  }

  /** 倒计时循环：0 → 3 → 10 → 0 */
  fun cycleTimer() {
    viewModelScope.launch {
      repositories.settingsRepository.update {
        it.copy(
          timerSeconds = when (it.timerSeconds) {
            0 -> 3
            3 -> 10
            else -> 0
          }
        )
      }
    }
  }

  fun toggleGrid() {
    viewModelScope.launch {
      repositories.settingsRepository.update { it.copy(showGrid = !it.showGrid) }
    }
  }

  fun saveCurrentAsTemplate(name: String) {
    viewModelScope.launch {
      // The id is "user_" plus the current epoch milliseconds.
      val id = "user_${System.currentTimeMillis()}"
      val current = state.value.template
      val template = current.copy(
        id = id,
        name = if (name.isBlank()) "我的模板" else name,
        builtin = false,
        coverAsset = current.resolvedCoverAsset()
      )
      // A false result is reported to the user as the template limit being reached.
      val saved = repositories.templateRepository.save(template)
      state.update { it.copy(message = if (saved) "模板已保存" else "模板数量已达上限") }
      if (saved) {
        // Selecting the new id is what makes the saved copy the current template.
        selectTemplate(id)
      }
    }
  }

  fun updateCurrentUserTemplate(name: String) {
    viewModelScope.launch {
      val current = state.value.template
      // Built-in templates are never overwritten; the user is told to save a new one.
      if (current.builtin) {
        state.update { it.copy(message = "内置模板请另存为新模板") }
        return@launch
      }
      val updated = current.copy(
        name = if (name.isBlank()) current.name else name,
        builtin = false,
        coverAsset = current.resolvedCoverAsset()
      )
      val saved = repositories.templateRepository.save(updated)
      state.update {
        it.copy(
          template = if (saved) updated else it.template,
          message = if (saved) "模板已更新" else "更新失败"
        )
      }
    }
  }

  fun deleteTemplate(template: WatermarkTemplate) {
    viewModelScope.launch {
      // Checked before deleting, while the current template still carries that id.
      val wasCurrent = state.value.template.id == template.id
      repositories.templateRepository.delete(template.id)
      // 删除的是当前模板时回到默认模板
      if (wasCurrent) {
        // Falls back to the built-in "check_in" template.
        selectTemplate("check_in")
      }
      state.update { it.copy(message = "已删除「${template.name}」") }
    }
  }

  fun setLoading(value: Boolean) {
    state.update { it.copy(loading = value) }
  }

  fun dismissPanels() {
    state.update { it.copy(showTemplatePanel = false, beautyPanelVisible = false) }
  }
}
