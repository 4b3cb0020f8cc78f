/*
 * Failure callback for p4.c_2 that ignores the exception and passes null to the continuation given
 * at construction, but only when continuation.c() returns true.
 */
package com.calteria.watermarkcamera.data.location;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.h_2;

public final class ContinuationFailureListener implements p4.c_2 {
    public final g_2 continuation;

    public ContinuationFailureListener(h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(Exception exception) {
        if (this.continuation.c()) {
            this.continuation.g(null);
        }
    }
}
