package com.calteria.watermarkcamera.data.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * GPS provider：
 * 优先 [LocationManager]；无结果且 Play 服务可用时再使用 [FusedLocationProviderClient]（GMS）。
 */
class LocationProvider(private val context: Context) {

    data class Place(
        val latitude: Double,
        val longitude: Double,
        /** 地址摘要；Geocoder 不可用时为 null */
        val address: String?
    )

    companion object {
        fun formatAddress(address: Address): String? {
            val fullLine = address.getAddressLine(0)
            if (!fullLine.isNullOrBlank()) {
                // Removes the country name and the leftover separators. If nothing remains, the
                // unstripped line is kept.
                return fullLine
                    .replace("中国", "")
                    .replace("People's Republic of China", "")
                    .trim { it == ' ' || it == ',' || it == '，' }
                    .ifBlank { fullLine }
            }

            val parts = listOfNotNull(
                address.adminArea,
                address.locality ?: address.subAdminArea,
                address.subLocality,
                address.thoroughfare,
                address.featureName
            ).distinct().joinToString(separator = "")
            // When every field is null, this yields an empty string rather than null.
            return parts.takeIf { it.isNotBlank() }
                ?: listOfNotNull(address.locality, address.adminArea).joinToString(" · ")
        }

        /**
         * LocationManager is tried first. Fused is used only when Play services reports SUCCESS,
         * and any error from that check counts as unavailable.
         */
        suspend fun fetchLocation(provider: LocationProvider): Location? {
            provider.getFromLocationManager()?.let { return it }
            val hasPlayServices = try {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(provider.context) == ConnectionResult.SUCCESS
            } catch (_: Exception) {
                false
            }
            if (!hasPlayServices) return null
            return provider.getFromFused()
        }
    }

    private val tag = "LocationProvider"

    /**
     * Stays null if the client cannot be created, and getFromFused then returns null.
     */
    private val fusedClient: FusedLocationProviderClient? by lazy {
        try {
            LocationServices.getFusedLocationProviderClient(context)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Runs on IO because the Geocoder lookup blocks.
     */
    suspend fun getCurrentPlace(): Place? = withContext(Dispatchers.IO) {
        val location = fetchLocation(this@LocationProvider) ?: return@withContext null
        val lat = location.latitude
        val lng = location.longitude
        Place(
            latitude = lat,
            longitude = lng,
            address = reverseGeocode(lat, lng)?.let { formatAddress(it) }
        )
    }

    private fun reverseGeocode(latitude: Double, longitude: Double): Address? {
        // Without a Geocoder backend, the place keeps its coordinates and the address is null.
        if (!Geocoder.isPresent()) return null
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun getFromLocationManager(): Location? {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val enabled = lm.getProviders(true) ?: emptyList()
        if (enabled.isEmpty()) {
            Log.w(tag, "no enabled location providers")
            return null
        }

        var lastKnown: Location? = null
        for (name in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            if (name !in enabled) continue
            val loc = try {
                @Suppress("DEPRECATION")
                lm.getLastKnownLocation(name)
            } catch (_: Throwable) {
                null
            }
            // Keeps the newest fix across providers. On equal times, the provider checked earlier
            // wins.
            if (loc != null && (lastKnown == null || loc.time > lastKnown.time)) {
                lastKnown = loc
            }
        }

        // 5 * 60 * 1000 = 300000 ms. A cached fix younger than five minutes is returned without
        // starting a live request.
        if (lastKnown != null && System.currentTimeMillis() - lastKnown.time < 5 * 60 * 1000L) {
            return lastKnown
        }

        val provider = when {
            LocationManager.NETWORK_PROVIDER in enabled -> LocationManager.NETWORK_PROVIDER
            LocationManager.GPS_PROVIDER in enabled -> LocationManager.GPS_PROVIDER
            else -> enabled.first()
        }

        // A timeout or a failed request resumes with null, and the trailing elvis then falls back
        // to lastKnown even when it is older than five minutes.
        return suspendCancellableCoroutine<Location?> { cont ->
            val handler = Handler(Looper.getMainLooper())
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The callback can arrive after the timeout or cancellation has already
                    // resumed. Resuming a continuation twice throws, so late fixes are ignored.
                    if (!cont.isActive) return
                    lm.removeUpdates(this)
                    handler.removeCallbacksAndMessages(null)
                    cont.resume(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            // 超时仍无定位回调时结束等待，由下方回退到 lastKnown
            val timeoutRunnable = Runnable {
                if (cont.isActive) {
                    lm.removeUpdates(listener)
                    cont.resume(null)
                }
            }
            // On cancellation, both the pending timeout and the listener are removed, so neither
            // outlives the coroutine.
            cont.invokeOnCancellation {
                handler.removeCallbacks(timeoutRunnable)
                lm.removeUpdates(listener)
            }
            try {
                lm.requestLocationUpdates(
                    provider,
                    0L,
                    0f,
                    listener,
                    Looper.getMainLooper()
                )
                // The 8000 ms timeout is posted only after the request succeeds. If the request
                // throws, the catch block resumes instead.
                handler.postDelayed(timeoutRunnable, 8000L)
            } catch (e: Exception) {
                Log.w(tag, "requestLocationUpdates failed: ${e.message}")
                if (cont.isActive) cont.resume(null)
            }
        } ?: lastKnown
    }

    @Suppress("MissingPermission")
    private suspend fun getFromFused(): Location? {
        val client = fusedClient ?: return null
        return try {
            suspendCancellableCoroutine<Location?> { cont ->
                val cts = CancellationTokenSource()
                // Cancelling the token stops the in-flight fused request when the coroutine is
                // cancelled.
                cont.invokeOnCancellation {
                    cts.cancel()
                }
                client
                    .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cts.token)
                    .addOnSuccessListener { loc ->
                        if (cont.isActive) cont.resume(loc)
                    }
                    .addOnFailureListener { e ->
                        Log.w(tag, "getCurrentLocation failed: ${e.message}")
                        if (cont.isActive) cont.resume(null)
                    }
            } ?: suspendCancellableCoroutine<Location?> { cont ->
                client
                    .getLastLocation()
                    .addOnSuccessListener { loc ->
                        if (cont.isActive) cont.resume(loc)
                    }
                    .addOnFailureListener {
                        if (cont.isActive) cont.resume(null)
                    }
            }
        } catch (e: Exception) {
            Log.w(tag, "fused exception: ${e.message}")
            null
        }
    }
}
