/*
 * Packs up to three untyped arguments and a dispatch number into one Runnable, so a single class
 * can be handed to an executor for several unrelated camera, session, preview and font-loading
 * jobs. run() casts first, second and third to the types the chosen branch expects, so callers
 * must pair each dispatch value with matching argument types or a ClassCastException follows. Any
 * dispatch value without its own branch, including 2, runs the font-loading branch.
 */
package app.ads

import action.ActionHolder
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import androidx.appcompat.widget.a0_2
import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.l0
import androidx.lifecycle.d0_2
import camera.PendingSurface
import core.SessionState
import core.SurfaceListener
import core.Target
import emoji.EmojiFontLoader
import fontloading.FontMetadataLoader
import fontloading.LoadCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.intrinsics.a_2
import logging.Logger
import preview.SurfaceViewImplementation
import session.SessionStateCallback
import session.StateCallbacks
import tracking.UseCaseTracker

// Runs one of several small tasks, selected by dispatch
class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val dispatch: Int) : Runnable {

    override fun run() {
        when (dispatch) {
            0 -> {
                // Adds the callback to the registry's set and maps it to its executor; registering
                // the same callback again keeps one set entry and replaces its executor.
                val input = (first as CameraController).callbackRegistry
                val result = second as Executor
                val output = third as j_2
                (input.callbacks as MutableSet<Any?>).add(output)
                (input.executors as MutableMap<Any?, Any?>)[output] = result
            }

            1 -> {
                val input = first as SessionStateCallback
                val output = second as CameraCaptureSession
                val outputValue = third as Surface
                StateCallbacks.onSurfacePrepared(input.callback, output, outputValue)
            }

            3 -> {
                val result = first as a0_2
                val output = second as l0?
                val outputValue = third as l0
                if (output != null) {
                    (result.b as d0_2).g(output)
                }
                (result.b as d0_2).d(outputValue)
            }

            4 -> {
                val result = first as SessionState
                val output = second as Runnable
                val outputValue = third as Runnable
                // Runs exactly one of the two tasks: the first while the session state is active,
                // otherwise the second.
                if (result.isActive) output.run() else outputValue.run()
            }

            5 -> {
                val result = first as ActionHolder
                androidx.activity.b_2.y(result.target)
                throw NullPointerException()
            }

            6 -> {
                val result = first as UseCaseTracker
                val output = second as Target
                val outputValue = third as Map.Entry<*, *>
                result.update(output, outputValue)
            }

            7 -> {
                val result = first as SurfaceViewImplementation
                val output = second as PendingSurface
                val outputValue = third as SurfaceListener
                val surfaceViewImpl = result.surfaceCallback
                surfaceViewImpl.reset()
                // A cancel requested before this surface arrived takes priority: the pending
                // surface is cancelled, its completer gets null, and the flag is reset so the next
                // request is handled normally.
                if (surfaceViewImpl.cancelPending) {
                    surfaceViewImpl.cancelPending = false
                    output.cancel()
                    output.completer.set(null)
                } else {
                    surfaceViewImpl.pendingSurface = output
                    surfaceViewImpl.listener = outputValue
                    // The requested resolution is stored and the surface marked as not yet
                    // provided before tryToComplete runs.
                    val size = output.resolution
                    surfaceViewImpl.currentSize = size
                    surfaceViewImpl.surfaceProvided = false
                    if (!surfaceViewImpl.tryToComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If completion can't happen yet, the holder is fixed to the requested
                        // size, for example 1920 by 1080, while the log notes the wait for a new
                        // Surface.
                        surfaceViewImpl.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight())
                    }
                }
            }

            else -> {
                val wrapper = first as EmojiFontLoader
                val listener = second as a_2
                val executor = third as ThreadPoolExecutor
                try {
                    val bootstrapInfo = kotlin.jvm.internal.e_2.u(wrapper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontRequest = bootstrapInfo.loader as FontMetadataLoader
                    // The executor is assigned under the loader's lock, so code holding the same
                    // lock sees it before load starts.
                    synchronized(fontRequest.lock) { fontRequest.executor = executor }
                    bootstrapInfo.loader.load(LoadCallback(listener, executor))
                } catch (throwable: Throwable) {
                    listener.H(throwable)
                    executor.shutdown()
                }
            }
        }
    }

}
