package host.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A capture session of the stand-in device: the repeating request yields a frame result every
 * 50 ms (focus, exposure and white balance fixed, so always settled), and each capture request
 * puts a placeholder JPEG into the {@link Reader} it targets before its result comes.
 */
final class Session extends CameraCaptureSession {
    private static final ScheduledExecutorService FRAMES =
            Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera frames");
                thread.setDaemon(true);
                return thread;
            });

    private final CameraDevice device;
    private final Executor executor;
    private final StateCallback state;
    private ScheduledFuture<?> repeating;
    private long frame;
    private int sequence;

    Session(CameraDevice device, Executor executor, StateCallback state) {
        this.device = device;
        this.executor = executor;
        this.state = state;
    }

    @Override
    public CameraDevice getDevice() {
        return device;
    }

    @Override
    public synchronized int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
            CaptureCallback callback) {
        stopRepeating();
        // Repeating frames put nothing into the request's target surfaces, where a real device
        // fills each target every frame.
        repeating = FRAMES.scheduleAtFixedRate(
                () -> executor.execute(() -> frame(request, callback, null)), 0, 50, TimeUnit.MILLISECONDS);
        return ++sequence;
    }

    @Override
    public synchronized int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
            CaptureCallback callback) {
        int id = ++sequence;
        executor.execute(() -> {
            long last = 0;
            for (CaptureRequest request : requests) {
                last = frame(request, callback, request);
            }
            callback.onCaptureSequenceCompleted(this, id, last);
        });
        return id;
    }

    private long frame(CaptureRequest request, CaptureCallback callback, CaptureRequest still) {
        long number;
        synchronized (this) {
            number = frame++;
        }
        long time = SystemClock.elapsedRealtimeNanos();
        callback.onCaptureStarted(this, request, time, number);
        if (still != null) {
            for (Surface surface : still.getTargets()) {
                Reader reader = Reader.of(surface);
                if (reader != null) {
                    reader.capture(device.getId(), time);
                }
            }
        }
        // Focus, exposure and white balance are always reported off, whatever the request asked,
        // where a real device reports the modes it applied.
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_TIMESTAMP, time)
                .set(CaptureResult.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF)
                .set(CaptureResult.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF)
                .set(CaptureResult.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_OFF)
                .build();
        ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request);
        ReflectionHelpers.setField(CaptureResult.class, result, "mFrameNumber", number);
        callback.onCaptureCompleted(this, request, result);
        return number;
    }

    @Override
    public synchronized void stopRepeating() {
        if (repeating != null) {
            repeating.cancel(false);
        }
    }

    /**
     * Does nothing here; a real session discards pending and in-progress captures.
     */
    @Override
    public void abortCaptures() {
    }

    @Override
    public void close() {
        stopRepeating();
        executor.execute(() -> state.onClosed(this));
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> outputs) {
    }

    /**
     * Never reports the surface prepared, where a real session calls
     * StateCallback.onSurfacePrepared.
     */
    @Override
    public void prepare(Surface surface) {
    }

    @Override
    public void prepare(int maxCount, Surface surface) {
    }

    @Override
    public void tearDown(Surface surface) {
    }

    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    /**
     * These Handler-based calls throw here, where a real session submits the requests.
     */
    @Override
    public int capture(CaptureRequest request, CaptureCallback callback, Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback callback, Handler handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) {
        throw new UnsupportedOperationException();
    }
}
