package com.calteria.watermarkcamera.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Resolves the user's current place for the watermark: location -> reverse
 * geocoded string, falling back to formatted coordinates.
 */
class LocationProvider(private val context: Context) {
    private val tag = javaClass.simpleName

    @SuppressLint("MissingPermission")
    suspend fun getCurrentPlace(): PlaceInfo? = withContext(Dispatchers.IO) {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either fine or coarse permission is enough to proceed.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            Log.w(tag, "no location permission")
            return@withContext null
        }

        val location = fetchLocation()
        if (location == null) {
            Log.w(tag, "location fetch failed")
            return@withContext null
        }

        // Without a geocoded address, show the raw coordinates instead.
        val place = reverseGeocode(location)
            ?: String.format(Locale.getDefault(), "%.5f, %.5f", location.latitude, location.longitude)
        // The coordinate fallback uses five decimals in the device locale, so 31.2304 becomes
        // "31.23040", or "31,23040" where the decimal mark is a comma.
        Log.i(tag, "place=$place")
        PlaceInfo(
            addressText = place,
            latitude = location.latitude,
            longitude = location.longitude,
        )
    }

    private val fused: FusedLocationProviderClient? by lazy {
        // If the Play services client cannot be created, this stays null and only LocationManager
        // is used.
        runCatching { LocationServices.getFusedLocationProviderClient(context) }.getOrNull()
    }

    private suspend fun fetchLocation(): Location? {
        val fromFused = getFromFused()
        if (fromFused != null) return fromFused
        return getFromLocationManager()
    }

    @SuppressLint("MissingPermission")
    private suspend fun getFromFused(): Location? {
        val client = fused ?: return null
        val current = suspendCancellableCoroutine<Location?> { cont ->
            val cts = CancellationTokenSource()
            // Cancelling the coroutine also cancels the pending fused request.
            cont.invokeOnCancellation { cts.cancel() }
            client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cts.token)
                .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
                .addOnFailureListener { if (cont.isActive) cont.resume(null) }
        }
        if (current != null) return current
        // Falls back to the cached last location, which may be stale or null. This request has no
        // cancellation token.
        return suspendCancellableCoroutine { cont ->
            client.lastLocation
                .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
                .addOnFailureListener { if (cont.isActive) cont.resume(null) }
        }
    }

    private suspend fun getFromLocationManager(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val provider = when {
            // GPS is preferred over the network provider when both are enabled.
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> return null
        }
        return requestSingleUpdate(manager, provider)
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private suspend fun requestSingleUpdate(manager: LocationManager, provider: String): Location? {
        val handler = Handler(Looper.getMainLooper())
        return suspendCancellableCoroutine { cont ->
            val listener = SingleUpdateLocationListener { location ->
                if (cont.isActive) cont.resume(location)
            }
            val timeout = Runnable {
                runCatching { manager.removeUpdates(listener) }
                // The isActive checks stop a fix arriving after the timeout, or a timeout after a
                // fix, from resuming twice.
                if (cont.isActive) cont.resume(null)
            }
            cont.invokeOnCancellation {
                runCatching { manager.removeUpdates(listener) }
                handler.removeCallbacks(timeout)
            }
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
            // After 10 seconds with no fix, the update is dropped and the caller gets null.
            handler.postDelayed(timeout, 10_000L)
        }
    }

    @Suppress("DEPRECATION")
    private fun reverseGeocode(location: Location): String? = try {
        if (!Geocoder.isPresent()) null
        else {
            // Address text is always in Simplified Chinese, whatever the device locale.
            val geocoder = Geocoder(context, Locale.SIMPLIFIED_CHINESE)
            val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
            address?.let { formatAddress(it) }
        }
    } catch (e: Exception) {
        // Any geocoder error yields null, so the caller falls back to coordinates.
        Log.w(tag, "geocode failed: ${e.message}"); null
    }

    private fun formatAddress(a: Address): String = buildString {
        if (!a.adminArea.isNullOrEmpty()) append(a.adminArea)
        if (!a.locality.isNullOrEmpty()) append(a.locality)
        // Only the sub-locality gets a separator, so adminArea "A", locality "B" and subLocality
        // "C" give "AB · C".
        if (!a.subLocality.isNullOrEmpty()) append(" · ").append(a.subLocality)
        // The country name is used only when no finer field was appended.
        if (isEmpty() && !a.countryName.isNullOrEmpty()) append(a.countryName)
    }
}
