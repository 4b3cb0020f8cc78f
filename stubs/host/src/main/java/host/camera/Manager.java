/*
 * Intercepts camera opening. serve swaps the compat manager's implementation for a proxy that
 * forwards every call unchanged, except that openCamera's state callback is wrapped in Opened.
 * CameraX therefore receives a Device whose sessions are configured at once.
 */
package host.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Where CameraX's Camera2 implementation opens a camera: Robolectric's camera manager hands out
 * its device, whose capture sessions here are {@link Session}s.
 */
final class Manager {
    private Manager() {
    }

    /** Makes the cameras {@code compat} opens {@link Device}s. */
    static void serve(CameraManagerCompat compat) {
        CameraManagerCompat.CameraManagerCompatImpl impl = ReflectionHelpers.getField(compat, "mImpl");
        ReflectionHelpers.setField(compat, "mImpl", Proxy.newProxyInstance(
                Manager.class.getClassLoader(),
                new Class<?>[] {CameraManagerCompat.CameraManagerCompatImpl.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openCamera")) {
                        args[2] = new Opened((CameraDevice.StateCallback) args[2]);
                    }
                    try {
                        return method.invoke(impl, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /** Hands CameraX a {@link Device} for Robolectric's device. */
    private static final class Opened extends CameraDevice.StateCallback {
        private final CameraDevice.StateCallback callback;
        private Device device;

        Opened(CameraDevice.StateCallback callback) {
            this.callback = callback;
        }

        private Device device(CameraDevice camera) {
            if (device == null) {
                device = new Device(camera);
            }
            return device;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            callback.onOpened(device(camera));
        }

        @Override
        public void onClosed(CameraDevice camera) {
            callback.onClosed(device(camera));
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            callback.onDisconnected(device(camera));
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            callback.onError(device(camera), error);
        }
    }

    /** Robolectric's device, whose capture sessions are {@link Session}s. */
    static final class Device extends CameraDevice {
        private final CameraDevice camera;

        Device(CameraDevice camera) {
            this.camera = camera;
        }

        @Override
        public String getId() {
            return camera.getId();
        }

        @Override
        public void createCaptureSession(SessionConfiguration config) {
            // Android configures the output surfaces and may report onConfigureFailed, but here
            // the session is always reported configured, on the config's executor, without
            // checking any output.
            Session session = new Session(this, config.getExecutor(), config.getStateCallback());
            config.getExecutor().execute(() -> config.getStateCallback().onConfigured(session));
        }

        @Override
        public CaptureRequest.Builder createCaptureRequest(int template) throws CameraAccessException {
            return camera.createCaptureRequest(template);
        }

        @Override
        public void close() {
            camera.close();
        }

        @Override
        public void createCaptureSession(List<Surface> outputs,
                CameraCaptureSession.StateCallback callback, Handler handler) {
            // Only the SessionConfiguration overload works. These older and reprocessing session
            // calls always throw, where Android would build a session.
            throw new UnsupportedOperationException();
        }

        @Override
        public void createCaptureSessionByOutputConfigurations(List<OutputConfiguration> outputs,
                CameraCaptureSession.StateCallback callback, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createReprocessableCaptureSession(InputConfiguration input, List<Surface> outputs,
                CameraCaptureSession.StateCallback callback, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createReprocessableCaptureSessionByConfigurations(InputConfiguration input,
                List<OutputConfiguration> outputs, CameraCaptureSession.StateCallback callback,
                Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createConstrainedHighSpeedCaptureSession(List<Surface> outputs,
                CameraCaptureSession.StateCallback callback, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createCustomCaptureSession(InputConfiguration input,
                List<OutputConfiguration> outputs, int operatingMode,
                CameraCaptureSession.StateCallback callback, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CaptureRequest.Builder createReprocessCaptureRequest(TotalCaptureResult result) {
            throw new UnsupportedOperationException();
        }
    }
}
