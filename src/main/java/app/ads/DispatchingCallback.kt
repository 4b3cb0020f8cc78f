package app.ads

import android.util.Log
import com.calteria.watermarkcamera.ads.AdBootstrap

// The GDT start-result callback (kind 29); the library callbacks of the same class are in
// DispatchingCallbackLibraryParts.kt, left out of the build.
class DispatchingCallback(val kind: Int) {

    companion object {

        // Records the GDT start result, then runs and clears the queued tasks; a failing task does not stop the others
        @JvmStatic
        fun onGdtInitResult(success: Boolean) {
            // initialized is set before initFinished, so once initFinished reads true the result
            // is already stored.
            AdBootstrap.initialized = success
            AdBootstrap.initFinished = true
            if (success) {
                Log.d("AdsInitializer", "GDT start success")
            } else {
                Log.e("AdsInitializer", "GDT start failed")
            }
            // Tasks run in queue order on the calling thread after both flags are set.
            AdBootstrap.queue.forEach { runnable ->
                runCatching { runnable.run() }
            }
            // The queue is cleared only after the loop, so each queued task runs once per call.
            AdBootstrap.queue.clear()
        }
    }
}
