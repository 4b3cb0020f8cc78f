/*
 * Backs the diary screen by turning stored diary entries into per-day groups that the UI can
 * optionally narrow to favorites. It also imports a photo: the original is backed up, a watermark
 * template is baked onto the image, the result is saved to the gallery, and a diary entry is
 * recorded. Rebake re-renders an entry from its backed-up original with a new template, reusing
 * the entry's recorded time, place and custom text. The filter state is written by setFilter and
 * read by the grouped flow.
 */
package com.calteria.watermarkcamera.feature.diary

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.diary.DiaryEntity
import com.calteria.watermarkcamera.feature.watermark.BuiltinTemplates
import com.calteria.watermarkcamera.feature.watermark.LiveContext
import com.calteria.watermarkcamera.feature.watermark.WatermarkRenderer
import com.calteria.watermarkcamera.feature.watermark.WatermarkUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class DiaryViewModel(application: Application) : AndroidViewModel(application) {

    private val repositories = MyApplication.appRepositories

    val repository get() = repositories.diaryRepository

    /**
     * Starts at ALL, and every setFilter call re-runs the combine below with the latest repository
     * list.
     */
    private val filter = MutableStateFlow(DiaryFilter.ALL)

    /** UI 用的当前筛选 */
    val currentFilter: StateFlow<DiaryFilter> = filter.asStateFlow()

    /** 按日期分组的列表（日期→条目） */
    val groups: StateFlow<List<DiaryDayGroup>> =
        combine(repositories.diaryRepository.observeAll(), filter) { list, f ->
            val src = when (f) {
                DiaryFilter.ALL -> list
                DiaryFilter.FAVORITES -> list.filter { it.favorite }
            }
            // The formatter is built per emission. groupBy keeps the repository's list order, so
            // groups appear in first-seen order. Two entries at 09:00 and 21:00 on the same day
            // share one key and land in one group. With WhileSubscribed(5_000), the upstream stays
            // active for five seconds after the last collector leaves.
            val fmt = SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA)
            src.groupBy { entry ->
                fmt.format(Date(entry.createdAt))
            }.map { (date, items) ->
                DiaryDayGroup(date, items)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    fun setFilter(f: DiaryFilter) { filter.value = f }

    /** 导入图片并立即水印保存，同时记入日记 */
    suspend fun importAndWatermark(
        sourceUri: Uri,
        templateId: String,
    ): Long? {
        val photoRepo = repositories.photoRepository
        // If decoding fails, nothing is saved and no entry is written.
        val bitmap = photoRepo.decodeUri(sourceUri) ?: return null
        val template = BuiltinTemplates.findById(templateId)
        // A single Date feeds both texts, so the time and date shown always match.
        val now = Date()
        val context = LiveContext(
            timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now),
            dateText = SimpleDateFormat("yyyy.MM.dd EEEE", Locale.CHINA).format(now)
        )
        // 备份原图
        val backupPath = photoRepo.saveDiaryOriginal(bitmap)
        // 烤入水印
        val composed = WatermarkRenderer.bake(bitmap, WatermarkUiState(template, context))
        // Settings are read once, at save time, through first().
        val settings = repositories.settingsRepository.settingsFlow.first()
        // A null gallery Uri ends the import with null. When saveDiaryOriginal returns null, the
        // source Uri string is stored as the original instead.
        val processed = photoRepo.saveToGallery(
            bitmap = composed,
            albumName = settings.albumName,
            highQuality = settings.highQuality
        ) ?: return null
        // 写入日记
        return repositories.diaryRepository.add(
            uri = processed.toString(),
            templateId = templateId,
            mood = template.fields.mood.label,
            placeText = "",
            customText = template.fields.customText,
            originalUri = backupPath ?: sourceUri.toString()
        )
    }

    /** 重新渲染：用原图换模板/更新文字 */
    suspend fun rebake(entryId: Long, newTemplateId: String): Boolean {
        val diaryRepo = repositories.diaryRepository
        // Each early false return leaves the entry and the gallery untouched.
        val entry = diaryRepo.getById(entryId) ?: return false
        val originalUri = entry.originalUri ?: return false
        if (originalUri.isBlank()) return false
        val bitmap = repositories.photoRepository.decodeFile(originalUri) ?: return false
        val template = BuiltinTemplates.findById(newTemplateId)
        // 用记录时的时间重新渲染
        val recordedDate = SimpleDateFormat("yyyy.MM.dd EEEE", Locale.CHINA)
        // The time and date come from createdAt rather than now, so a re-render keeps the original
        // recording moment.
        val dateText = recordedDate.format(Date(entry.createdAt))
        val context = LiveContext(
            timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(entry.createdAt)),
            dateText = dateText,
            locationText = entry.placeText
        )
        // 保留条目自己的自定义文字，为空时沿用模板的
        val fields = template.fields
        val customText = entry.customText
        // If the entry's text is "Trip", it replaces the template text and forces it visible. If
        // the entry's text is blank, the template's own text and visibility are kept.
        val customTemplate = template.copy(
            fields = fields.copy(
                showCustomText = entry.customText.isNotBlank() || template.fields.showCustomText,
                customText = if (customText.isBlank()) template.fields.customText else customText
            )
        )
        // Baking runs on Dispatchers.Default here, whereas the import path bakes on the caller's
        // context.
        val composed = withContext(Dispatchers.Default) {
            WatermarkRenderer.bake(bitmap, WatermarkUiState(customTemplate, context))
        }
        val settings = repositories.settingsRepository.settingsFlow.first()
        val processed = repositories.photoRepository.saveToGallery(
            bitmap = composed,
            albumName = settings.albumName,
            highQuality = settings.highQuality
        ) ?: return false
        // The same row is updated in place, and its image Uri is overwritten with the new gallery
        // Uri.
        diaryRepo.updateAfterRebake(
            id = entryId,
            uri = processed.toString(),
            templateId = newTemplateId,
            mood = customTemplate.fields.mood.label,
            placeText = entry.placeText,
            customText = customTemplate.fields.customText
        )
        return true
    }

    /** 删除日记条目（同时删除备份原图文件） */
    fun delete(entry: DiaryEntity) {
        viewModelScope.launch {
            val original = entry.originalUri
            // content: Uris are skipped. Only paths containing diary_originals are deleted, and
            // any exception is swallowed by runCatching.
            if (!original.isNullOrBlank() && !original.startsWith("content:", ignoreCase = true)) {
                runCatching {
                    val file = if (original.startsWith("file:", ignoreCase = true)) {
                        // A Uri with no path leaves only the runCatching block, so the row is
                        // still deleted below.
                        java.io.File(Uri.parse(original).path ?: return@runCatching)
                    } else {
                        java.io.File(original)
                    }
                    if (file.absolutePath.contains("diary_originals")) {
                        file.delete()
                    }
                }
            }
            // The row is removed whether or not the file deletion succeeded.
            repositories.diaryRepository.delete(entry)
        }
    }

    fun toggleFavorite(entry: DiaryEntity) {
        viewModelScope.launch {
            // The new value is the negation of the passed entry's favorite flag, so a stale entry
            // object toggles from its old state.
            repositories.diaryRepository.setFavorite(entry.id, !entry.favorite)
        }
    }
}
