/*
 * Tests place lookup, weather and how the camera view model combines them. A local forecast server
 * is started once for the class, and its URL is published through the watermarkcamera.weather.url
 * system property before any test runs; the application's weather repository is expected to call
 * it. Tests that build WeatherRepository directly pass the URL themselves. grantAFix grants fine
 * location, enables GPS and injects a fix into Robolectric's location manager, which the location
 * repository reads and geocodes. The camera test polls the main looper because settings updates
 * and refreshes complete asynchronously.
 */
package com.calteria.watermarkcamera.data

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.location.LocationProvider
import com.calteria.watermarkcamera.data.weather.WeatherRepository
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.watermark.LiveContext
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ForecastServer
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlaceAndWeatherTest {
    companion object {
        private lateinit var server: ForecastServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ForecastServer.start(0)
            // Set in @BeforeClass, so it is in place before any test in the class creates a
            // repository.
            System.setProperty("watermarkcamera.weather.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The default point is the one whose geocoded address the first test expects; each call
     * replaces the previous fix.
     */
    private fun grantAFix(fixLatitude: Double = 30.25, fixLongitude: Double = 120.16) {
        // Without this grant getCurrentPlace returns null, as noPlaceWithoutPermission shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = fixLatitude
            longitude = fixLongitude
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun placeAndWeatherComeFromTheFixTheGeocoderAndTheForecastServer() = runBlocking {
        grantAFix()

        val place = MyApplication.appRepositories.locationRepository.getCurrentPlace()!!
        assertEquals("浙江省杭州市西湖区", place.address)
        // The longitude passes through unchanged, compared with a delta of 0.
        assertEquals(120.16, place.longitude, 0.0)

        // 30 - 0.5 * 30.25 = 14.9 -> 14; longitude 120 -> code 0
        val weather = MyApplication.appRepositories.weatherRepository.getWeather(place.latitude, place.longitude)!!
        assertEquals("晴 14°C", "${weather.description} ${weather.temperatureC}°C")

        // Where the geocoder has no address, the coordinates show.
        grantAFix(10.0, 10.0)
        assertEquals(String.format(Locale.getDefault(), "%.5f, %.5f", 10.0, 10.0),
            MyApplication.appRepositories.locationRepository.getCurrentPlace()!!.address)
    }

    @Test
    fun weatherCodesReadAsTheirText() = runBlocking {
        // Each whole degree of longitude picks the next code of the stand-in's list.
        val texts = (0..7).map { WeatherRepository(server.url()).getWeather(10.0, it + 0.5)!!.description }
        assertEquals(listOf("晴", "多云", "阴", "雾", "毛毛雨", "雨", "阵雨", "雷雨"), texts)
        // Latitude 80 at longitude 5 reads as the snow text, and latitude -80 yields -10 °C.
        assertEquals("雪", WeatherRepository(server.url()).getWeather(80.0, 5.0)!!.description)
        assertEquals(-10, WeatherRepository(server.url()).getWeather(-80.0, 0.0)!!.temperatureC)
        // Nothing answers on port 1, and getWeather returns null instead of throwing.
        assertNull(WeatherRepository("http://127.0.0.1:1").getWeather(10.0, 0.0))
    }

    @Test
    fun anAddressLineLosesTheCountryName() {
        // An address line that starts with the country name loses it. An address made only of
        // admin area, locality and sub-locality is joined without separators into the same text.
        val address = Address(Locale.SIMPLIFIED_CHINESE).apply { setAddressLine(0, "中国浙江省杭州市西湖区") }
        assertEquals("浙江省杭州市西湖区", LocationProvider.formatAddress(address))
        val parts = Address(Locale.SIMPLIFIED_CHINESE).apply { adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区" }
        assertEquals("浙江省杭州市西湖区", LocationProvider.formatAddress(parts))
    }

    @Test
    fun theCameraCardShowsPlaceAndWeatherOnlyWithAutoLocation() {
        grantAFix()
        val settings = MyApplication.appRepositories.settingsRepository
        // Built directly from the application, so it reads settings and location from the shared
        // repositories.
        val viewModel = CameraViewModel(app)
        // Sets autoLocation, waits until the view model's state carries the new value, refreshes
        // once, then polls until done holds. It gives up silently after 200 rounds of idling plus
        // a 20 ms sleep, leaving failure to the assertions that follow.
        fun refreshUntil(autoLocation: Boolean, done: (LiveContext) -> Boolean) {
            runBlocking { settings.update { it.copy(autoLocation = autoLocation) } }
            var refreshed = false
            repeat(200) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // A refresh made before the settings flow reaches the view model would still use
                // the old flag.
                if (!refreshed && viewModel.uiState.value.settings.autoLocation == autoLocation) {
                    viewModel.refreshLocationWeather()
                    refreshed = true
                }
                if (refreshed && done(viewModel.uiState.value.live)) return
                Thread.sleep(20)
            }
        }
        refreshUntil(true) { it.weatherText.isNotEmpty() }
        assertEquals("浙江省杭州市西湖区", viewModel.uiState.value.live.locationText)
        assertEquals("晴 14°C", viewModel.uiState.value.live.weatherText)
        // With autoLocation off, a refresh clears both the location text and the weather text.
        refreshUntil(false) { it.locationText.isEmpty() }
        assertEquals("", viewModel.uiState.value.live.locationText + viewModel.uiState.value.live.weatherText)
    }

    @Test
    fun noPlaceWithoutPermission() = runBlocking {
        // No permission is granted in this test, so no fix can be read and the place is null.
        assertNull(MyApplication.appRepositories.locationRepository.getCurrentPlace())
    }
}
