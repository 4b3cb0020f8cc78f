/*
 * Wraps DiaryDao so callers can read, add, update, favorite and delete diary entries without
 * touching Room. Each method forwards directly to the matching DAO call. Reads come back as Flows
 * or suspend results.
 */
package com.calteria.watermarkcamera.data.diary

import android.content.Context
import kotlinx.coroutines.flow.Flow

class DiaryRepository(context: Context) {
    /**
     * Goes through the shared database, so every repository instance uses the same Room
     * connection.
     */
    private val dao = DiaryDatabase.get(context).diaryDao()

    fun observeAll(): Flow<List<DiaryEntity>> = dao.observeAll()
    fun observeLatest(): Flow<DiaryEntity?> = dao.observeLatest()

    suspend fun getById(id: Long): DiaryEntity? = dao.getById(id)

    /**
     * The id stays at 0 so Room assigns a new one. createdAt defaults to the call time and
     * favorite starts false.
     */
    suspend fun add(
        uri: String,
        templateId: String,
        mood: String,
        placeText: String,
        customText: String,
        originalUri: String? = null,
        at: Long = System.currentTimeMillis(),
    ) = dao.insert(
        DiaryEntity(
            uri = uri,
            createdAt = at,
            templateId = templateId,
            mood = mood,
            placeText = placeText,
            customText = customText,
            originalUri = originalUri,
        ),
    )

    /** 用重生成的图与当前内容更新该条记录 */
    suspend fun updateAfterRebake(
        id: Long,
        uri: String,
        templateId: String,
        mood: String,
        placeText: String,
        customText: String,
    ) {
        dao.updateAfterRebake(id, uri, templateId, mood, placeText, customText)
    }

    suspend fun setFavorite(id: Long, favorite: Boolean) {
        dao.setFavorite(id, favorite)
    }

    suspend fun delete(entry: DiaryEntity) {
        dao.delete(entry)
    }
}
