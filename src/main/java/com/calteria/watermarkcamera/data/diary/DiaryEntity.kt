package com.calteria.watermarkcamera.data.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 日记记录：照片、模版、心情、地址、自定义文案独立存储。
 */
@Entity(tableName = "diary_entries")
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val uri: String,
    val createdAt: Long,
    val templateId: String,
    val mood: String = "",
    val placeText: String = "",
    val customText: String = "",
    val favorite: Boolean = false,
    /** 原始照片 URI，可为 null */
    val originalUri: String? = null,
)
