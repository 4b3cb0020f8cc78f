/*
 * Fetches the current temperature and a weather code for a coordinate over HTTP, maps the code to
 * a short Chinese label and caches the result. Any network or parsing error gives null.
 */
package com.calteria.watermarkcamera.data.weather

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The forecast service's base URL is the system property watermarkcamera.weather.url when set, so a
 * local stand-in can answer in its place.
 */
class WeatherRepository(
    private val baseUrl: String = System.getProperty("watermarkcamera.weather.url") ?: "https://api.open-meteo.com",
) {

    /**
     * Written from IO threads and read by later callers, and it holds the fetch time in
     * milliseconds with its result.
     */
    @Volatile
    private var cachedWeather: Pair<Long, WeatherInfo>? = null

    suspend fun getWeather(lat: Double, lng: Double): WeatherInfo? = withContext(Dispatchers.IO) {
        // A result younger than 30 minutes (1,800,000 ms) is returned without a request.
        cachedWeather?.let { (time, info) ->
            if (System.currentTimeMillis() - time < 30 * 60 * 1000) return@withContext info
        }
        try {
            val url = "$baseUrl/v1/forecast?latitude=$lat&longitude=$lng" +
                "&current=temperature_2m,weather_code&timezone=auto"
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.requestMethod = "GET"
            val response = conn.inputStream.bufferedReader().use { it.readText() }
            val json = JSONObject(response)
            val current = json.getJSONObject("current")
            // toInt truncates toward zero, so 23.7 becomes 23.
            val temp = current.getDouble("temperature_2m").toInt()
            val code = current.getInt("weather_code")
            // Codes not listed fall back to the generic label.
            val condition = when (code) {
                0 -> "晴"
                1, 2 -> "多云"
                3 -> "阴"
                45, 48 -> "雾"
                51, 53, 55, 56, 57 -> "毛毛雨"
                61, 63, 65, 66, 67 -> "雨"
                71, 73, 75, 77 -> "雪"
                80, 81, 82 -> "阵雨"
                85, 86 -> "阵雪"
                95, 96, 99 -> "雷雨"
                else -> "天气"
            }
            WeatherInfo(temp, condition).also {
                cachedWeather = System.currentTimeMillis() to it
            }
        } catch (_: Exception) {
            // Failures never touch the cache.
            null
        }
    }
}
