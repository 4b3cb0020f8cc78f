/*
 * Turns a location fix into a continuation result. On a fix it unregisters itself from the
 * LocationManager, drops everything queued on the handler, and then passes the Location to the
 * continuation if continuation.c() returns true. The provider callbacks only hand their argument
 * to e_2.f, and status changes do nothing.
 */
package com.calteria.watermarkcamera.data.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import kotlin.coroutines.e_2;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.h_2;

public final class SingleUpdateLocationListener implements LocationListener {
    public final g_2 continuation;
    public final Handler handler;
    public final LocationManager locationManager;

    public SingleUpdateLocationListener(h_2 continuation, Handler handler, LocationManager locationManager) {
        this.continuation = continuation;
        this.handler = handler;
        this.locationManager = locationManager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        e_2.f("location", location);
        try {
            // Removing this listener before resuming keeps later fixes from reaching it. A
            // Throwable from removeUpdates is caught and handed to kotlin.b_2.a rather than
            // escaping this method.
            this.locationManager.removeUpdates(this);
        } catch (Throwable th) {
            kotlin.b_2.a(th);
        }
        // A null token makes removeCallbacksAndMessages clear every callback and message on this
        // handler, including ones this listener did not post.
        this.handler.removeCallbacksAndMessages(null);
        if (this.continuation.c()) {
            this.continuation.g(location);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        e_2.f("provider", provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        e_2.f("provider", provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
