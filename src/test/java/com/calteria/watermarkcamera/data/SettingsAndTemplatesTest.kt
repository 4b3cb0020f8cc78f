/*
 * Checks the settings and template repositories from MyApplication.appRepositories. Settings start
 * equal to a default UserSettings. Each update applies a copy function to the current value, so
 * two updates that touch different fields both remain. Templates are capped at twenty user
 * entries, and saving an existing id replaces it in place. Deleting a built-in id records it in
 * hiddenBuiltinIds without touching user templates.
 */
package com.calteria.watermarkcamera.data

import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.settings.UserSettings
import com.calteria.watermarkcamera.feature.watermark.WatermarkAppearance
import com.calteria.watermarkcamera.feature.watermark.WatermarkFields
import com.calteria.watermarkcamera.feature.watermark.WatermarkStyle
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsAndTemplatesTest {
    private val repositories get() = MyApplication.appRepositories

    @Test
    fun settingsStartAtTheDefaultsAndKeepAnUpdate() = runBlocking {
        val settings = repositories.settingsRepository
        assertEquals(UserSettings(), settings.settingsFlow.first())

        // Each update transforms the latest stored value, so the second one keeps showGrid and
        // timerSeconds from the first.
        settings.update { it.copy(showGrid = true, timerSeconds = 3) }
        settings.update { it.copy(autoLocation = true) }
        assertEquals(UserSettings(showGrid = true, autoLocation = true, timerSeconds = 3), settings.settingsFlow.first())
    }

    @Test
    fun templatesStopAtTwentyAndDeletingABuiltinHidesIt() = runBlocking {
        val store = repositories.templateRepository
        // Builds a user template whose name defaults to its id, with default fields and
        // appearance.
        fun template(id: String, name: String = id) =
            WatermarkTemplate(id, name, WatermarkStyle.MINIMAL_TIME, WatermarkFields(), WatermarkAppearance(), builtin = false)

        for (i in 1..20) assertTrue(store.save(template("user_$i")))
        // A twenty-first new id is refused and save returns false.
        assertFalse(store.save(template("user_21")))
        // An existing id still saves at the cap, because it replaces an entry instead of adding
        // one.
        assertTrue(store.save(template("user_5", "renamed")))
        val saved = store.templates.first()
        assertEquals(20, saved.size)
        // The newest save is listed first, so user_k sits at index 20 - k: user_20 at 0 and
        // user_5, renamed in place, at 15.
        assertEquals("user_20", saved.first().id)
        assertEquals("renamed", saved[15].name)

        store.delete("user_5")
        assertEquals(19, store.templates.first().size)
        // check_in is a built-in id; deleting it only hides it, so the nineteen user templates
        // remain.
        store.delete("check_in")
        assertEquals(setOf("check_in"), store.hiddenBuiltinIds.first())
        assertEquals(19, store.templates.first().size)
    }
}
