/*
 * Turns the device's current position into a PlaceInfo holding a display string plus latitude and
 * longitude. getCurrentPlace checks for fine or coarse permission on the IO dispatcher, then
 * fetchLocation tries the platform LocationManager first. That path uses a cached fix under five
 * minutes old, or else one single update with a ten-second timeout. Only when it yields nothing
 * and Play services report SUCCESS is the fused client asked for a high-accuracy current fix, then
 * its last location. The chosen fix is reverse geocoded and shaped by formatAddress, falling back
 * to five-decimal coordinates.
 */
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
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.h_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Resolves the user's current place for the watermark: location -> reverse
 * geocoded string, falling back to formatted coordinates.
 * [LocationManager] is tried first; [FusedLocationProviderClient] (GMS) only when it gives no
 * fix and Play services are available.
 */
class LocationProvider(private val context: Context) {
    @JvmField
    internal val tag = javaClass.simpleName

    companion object {
        /**
         * Prefers the first full address line with the country name removed and surrounding
         * spaces, ASCII commas and full-width commas trimmed; if that leaves nothing, the
         * untouched line is returned. Otherwise it concatenates admin area, city (or sub-admin
         * area), district, street and feature with no separator, dropping nulls and exact
         * duplicates.
         */
        fun formatAddress(address: Address): String? {
            val fullLine = address.getAddressLine(0)
            if (!fullLine.isNullOrBlank()) {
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
            // When all components are null this still yields an empty string, which reverseGeocode
            // discards through its takeIf.
            return parts.takeIf { it.isNotBlank() }
                ?: listOfNotNull(address.locality, address.adminArea).joinToString(" · ")
        }

        /**
         * The platform path needs no Play services, so GMS is consulted only when it returns null;
         * any exception from the availability check counts as unavailable.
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

    @SuppressLint("MissingPermission")
    suspend fun getCurrentPlace(): PlaceInfo? = withContext(Dispatchers.IO) {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either permission is enough; only when both are denied does it return null without
        // touching any provider.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            Log.w(tag, "no location permission")
            return@withContext null
        }

        val location = fetchLocation(this@LocationProvider)
        if (location == null) {
            Log.w(tag, "location fetch failed")
            return@withContext null
        }

        // Without a geocoded address, show the raw coordinates instead.
        val place = reverseGeocode(location)
            ?: String.format(Locale.getDefault(), "%.5f, %.5f", location.latitude, location.longitude)
        Log.i(tag, "place=$place")
        PlaceInfo(
            place,
            location.latitude,
            location.longitude,
        )
    }

    /**
     * Built on first use; a failure to create the client is swallowed and leaves this null, which
     * makes getFromFused return null.
     */
    private val fused: FusedLocationProviderClient? by lazy {
        runCatching { LocationServices.getFusedLocationProviderClient(context) }.getOrNull()
    }

    @SuppressLint("MissingPermission")
    private suspend fun getFromFused(): Location? {
        val client = fused ?: return null
        // Cancelling the coroutine cancels the token so the pending getCurrentLocation request is
        // dropped, and the isActive guard keeps a late success from resuming a finished
        // continuation.
        val current = suspendCancellableCoroutine<Location?> { cont ->
            val cts = CancellationTokenSource()
            cont.invokeOnCancellation { cts.cancel() }
            client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cts.token)
                .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
                .addOnFailureListener(FusedFailureListener(this, cont as h_2))
        }
        // A null current fix falls through to the cached last location, which may itself be null.
        if (current != null) return current
        return suspendCancellableCoroutine { cont ->
            client.lastLocation
                .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
                .addOnFailureListener(ContinuationFailureListener(cont as h_2))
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
        // Keeps the newest cached fix among the enabled network, GPS and passive providers by
        // comparing Location.time; a provider whose lookup throws is simply skipped.
        for (name in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            if (name !in enabled) continue
            val loc = try {
                @Suppress("DEPRECATION")
                lm.getLastKnownLocation(name)
            } catch (_: Throwable) {
                null
            }
            if (loc != null && (lastKnown == null || loc.time > lastKnown.time)) {
                lastKnown = loc
            }
        }

        // The limit is 300000 ms: a fix taken 4 minutes ago is returned directly, while one 6
        // minutes old triggers a fresh request.
        if (lastKnown != null && System.currentTimeMillis() - lastKnown.time < 5 * 60 * 1000L) {
            return lastKnown
        }

        // GPS is preferred for the fresh request, then network, otherwise whichever enabled
        // provider is listed first, such as passive.
        val provider = when {
            LocationManager.GPS_PROVIDER in enabled -> LocationManager.GPS_PROVIDER
            LocationManager.NETWORK_PROVIDER in enabled -> LocationManager.NETWORK_PROVIDER
            else -> enabled.first()
        }

        // A timeout resumes with null, and the trailing elvis then falls back to lastKnown even
        // when it is older than five minutes.
        return requestSingleUpdate(lm, provider) ?: lastKnown
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private suspend fun requestSingleUpdate(manager: LocationManager, provider: String): Location? {
        // Updates and the timeout both use the main looper, so the listener callback and the
        // timeout runnable run on the same thread.
        val handler = Handler(Looper.getMainLooper())
        return suspendCancellableCoroutine { cont ->
            val listener = SingleUpdateLocationListener(cont as h_2, handler, manager)
            // After 10 seconds without a fix the listener is unregistered and the caller resumes
            // with null; the isActive check avoids a second resume when a fix already arrived.
            val timeout = Runnable {
                runCatching { manager.removeUpdates(listener) }
                if (cont.isActive) cont.resume(null)
            }
            // On cancellation both the registration and the pending timeout are removed so neither
            // fires afterwards.
            cont.invokeOnCancellation {
                runCatching { manager.removeUpdates(listener) }
                handler.removeCallbacks(timeout)
            }
            try {
                manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                handler.postDelayed(timeout, 10_000L)
            } catch (e: Exception) {
                // If the request itself throws, the timeout is never posted and the caller gets
                // null at once.
                Log.w(tag, "requestSingleUpdate failed: ${e.message}")
                if (cont.isActive) cont.resume(null)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun reverseGeocode(location: Location): String? = try {
        if (!Geocoder.isPresent()) null
        else {
            // Asks for at most one result in Simplified Chinese; this blocking call runs on the IO
            // dispatcher that getCurrentPlace switched to.
            val geocoder = Geocoder(context, Locale.SIMPLIFIED_CHINESE)
            val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
            address?.let { formatAddress(it) }?.takeIf { it.isNotBlank() }
        }
    } catch (e: Exception) {
        // Geocoder errors are logged and mapped to null, so getCurrentPlace falls back to plain
        // coordinates.
        Log.w(tag, "geocode failed: ${e.message}"); null
    }
}
