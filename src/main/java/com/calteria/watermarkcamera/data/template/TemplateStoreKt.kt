package com.calteria.watermarkcamera.data.template

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** 模板 DataStore 文件名 */
private const val TEMPLATE_STORE_NAME = "user_templates"

/** 模板 DataStore 单例（扩展属性） */
val Context.templateStore by preferencesDataStore(name = TEMPLATE_STORE_NAME)
