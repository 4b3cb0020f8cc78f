/*
 * Failure callback for p4.c_2 that first logs a warning under the owning LocationProvider's tag
 * with the exception message, then passes null to the continuation when continuation.c() returns
 * true. Apart from that log line it behaves like ContinuationFailureListener.
 */
package com.calteria.watermarkcamera.data.location;

import android.util.Log;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.h_2;

public final class FusedFailureListener implements p4.c_2 {
    public final LocationProvider owner;
    public final g_2 continuation;

    public FusedFailureListener(LocationProvider locationProvider, h_2 continuation) {
        this.owner = locationProvider;
        this.continuation = continuation;
    }

    @Override
    public final void a(Exception exception) {
        // getMessage() may return null, and string concatenation then logs the text null.
        Log.w(this.owner.tag, "fused failed: " + exception.getMessage());
        // Resume the waiting caller without a location.
        if (this.continuation.c()) {
            this.continuation.g(null);
        }
    }
}
