/*
 * Stores user watermark templates and a set of hidden built-in template IDs as two JSON strings in
 * one Preferences DataStore. Both flows parse the stored JSON each time the DataStore emits. They
 * fall back to empty collections when a key is absent or its JSON does not parse. save and delete
 * each run in one edit transaction that reads the stored list, changes it in memory and writes the
 * whole array back.
 */
package com.calteria.watermarkcamera.data.template

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 水印模板的本地持久化存储（DataStore Preferences）。
 *
 * 用户保存的模板以 JSON 数组字符串存储，整存整取。
 *
 * @param context 应用上下文，用于获取 DataStore 单例
 */
class UserTemplateStore(private val context: Context) {

    internal val templatesKey = stringPreferencesKey("templates_json")
    internal val gson = Gson()

    /** 用户模板列表 Flow；解析失败时返回空列表 */
    val templates: Flow<List<WatermarkTemplate>> =
        context.templateStore.data.map { prefs ->
            prefs[templatesKey]?.let {
                try {
                    // Gson parses into an array that is then copied to a List, and a parse error
                    // gives an empty list instead of ending the flow.
                    gson.fromJson(it, Array<WatermarkTemplate>::class.java).toList()
                } catch (e: Exception) {
                    emptyList()
                }
            } ?: emptyList()
        }

    internal val hiddenBuiltinIdsKey = stringPreferencesKey("hidden_builtin_ids")

    /** 用户模板上限 */
    internal val maxTemplates = 20

    /** 被用户隐藏的内置模板 ID 集合 */
    val hiddenBuiltinIds: Flow<Set<String>> =
        context.templateStore.data.map { prefs ->
            prefs[hiddenBuiltinIdsKey]?.let {
                try {
                    gson.fromJson(it, Array<String>::class.java).toSet()
                } catch (e: Exception) {
                    emptySet()
                }
            } ?: emptySet()
        }

    /**
     * 保存模板：id 已存在则覆盖（保持原位），否则置于列表首位。
     * 上限 [maxTemplates]。
     * @return 保存成功返回 true；达上限且非覆盖返回 false
     */
    suspend fun save(template: WatermarkTemplate): Boolean {
        // The edit block cannot hand a value back to the caller, so the result is recorded here,
        // and it stays false when a new template is refused.
        var accepted = false
        context.templateStore.edit { prefs ->
            val current = prefs[templatesKey]?.let {
                try { gson.fromJson(it, Array<WatermarkTemplate>::class.java).toMutableList() }
                catch (e: Exception) { mutableListOf() }
            } ?: mutableListOf()

            val exists = current.any { it.id == template.id }
            // Example: with 20 templates stored, a new ID returns here without writing, while an
            // ID already in the list still replaces its entry.
            if (!exists && current.size >= maxTemplates) return@edit  // 已满且非覆盖：拒绝
            val updated = if (exists) {
                current.map { if (it.id == template.id) template else it }  // 覆盖，保持原位
            } else {
                // New templates go to index 0, so the stored order is newest first.
                listOf(template) + current      // 新增置顶
            }
            prefs[templatesKey] = gson.toJson(updated)
            accepted = true
        }
        return accepted
    }

    /**
     * 删除用户模板，或隐藏内置模板。
     *
     * - 用户模板（存在于存储的列表中）：从存储中移除。
     * - 其他 ID 视为内置模板：无法删除，而是将其 ID 写入 [hiddenBuiltinIdsKey] 集合。
     *
     * @param id 要删除/隐藏的模板 ID
     */
    suspend fun delete(id: String) {
        context.templateStore.edit { prefs ->
            val current = prefs[templatesKey]?.let {
                try { gson.fromJson(it, Array<WatermarkTemplate>::class.java).toMutableList() }
                catch (e: Exception) { mutableListOf() }
            } ?: mutableListOf()
            // Any ID not found among the user templates is treated as built-in, including IDs that
            // match nothing at all, and hiding the same ID twice stores it once because it is a
            // set.
            if (current.none { it.id == id }) {
                // 内置模板：写入隐藏集合，不动模板 JSON
                val hidden = prefs[hiddenBuiltinIdsKey]?.let {
                    try { gson.fromJson(it, Array<String>::class.java).toMutableSet() }
                    catch (e: Exception) { mutableSetOf() }
                } ?: mutableSetOf()
                hidden.add(id)
                prefs[hiddenBuiltinIdsKey] = gson.toJson(hidden)
            } else {
                // 用户模板：从列表移除
                val updated = current.filterNot { it.id == id }
                prefs[templatesKey] = gson.toJson(updated)
            }
        }
    }
}
