/*
 * Wires the camera fakes into the test environment. install must run before CameraX is first used,
 * because it shuts down any running ProcessCameraProvider and configures a new one. It removes the
 * lifecycle callback before adding it, so calling it again keeps a single registration.
 */
package host.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.media.ImageReader;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the camera device, which Robolectric lacks. {@link #install} (called by the host
 * start and by tests inside the Robolectric sandbox, before the app binds) gives CameraX a back
 * camera "0" and a front camera "1" and points the ProcessCameraProvider at the Camera2
 * implementation over {@link Manager}, whose sessions answer each capture with a placeholder JPEG
 * ({@link Reader}) sized to the ImageCapture output. PreviewView's SurfaceView gets a surface of
 * the one preview size offered, as a display would give it. Photos saved to the media store land in
 * files through {@link MediaProvider}.
 */
public final class CameraDevice {
    static final Size PREVIEW = new Size(320, 240);
    /** Held here, as the registry holds its callbacks weakly. */
    private static final ActivityLifecycleCallback SURFACES = (activity, stage) -> {
        if (stage == Stage.CREATED) {
            // An activity's context has a display on a device (the rotation CameraX use cases take).
            ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
            View decor = activity.getWindow().getDecorView();
            decor.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> decor.post(() -> giveSurfaces(decor)));
        }
    };

    private CameraDevice() {
    }

    /** Adds the two cameras and configures CameraX; call again in each test. */
    public static void install(Context context) {
        ShadowCameraManager cameras = Shadow.extract(context.getSystemService(Context.CAMERA_SERVICE));
        cameras.addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, 90));
        cameras.addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, 270));
        try {
            ProcessCameraProvider.shutdown().get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        CameraXConfig camera2 = Camera2Config.defaultConfig();
        ProcessCameraProvider.configureInstance(CameraXConfig.Builder.fromConfig(camera2)
                .setCameraFactoryProvider((ctx, thread, selector, timeout, config, calculator) -> {
                    CameraFactory factory = camera2.getCameraFactoryProvider(null).newInstance(
                            ctx, thread, selector, timeout, config, calculator);
                    Manager.serve((CameraManagerCompat) factory.getCameraManager());
                    return factory;
                })
                .setUseCaseConfigFactoryProvider(ctx -> withReader(
                        camera2.getUseCaseConfigFactoryProvider(null).newInstance(ctx)))
                .build());
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(SURFACES);
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(SURFACES);
    }

    private static CameraCharacteristics characteristics(int facing, int orientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        // Internal formats: 0x21 BLOB (JPEG), 0x22 implementation-defined (preview).
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder()
                        .addOutputSize(0x21, new Size(1920, 1440))
                        .addOutputSize(0x21, new Size(1280, 960))
                        .addOutputSize(0x21, new Size(640, 480))
                        .addOutputSize(0x22, PREVIEW)
                        .build());
        return characteristics;
    }

    /** ImageCapture reads its images from a {@link Reader}, the rest keeps Camera2's defaults. */
    private static UseCaseConfigFactory withReader(UseCaseConfigFactory camera2) {
        return (type, mode) -> {
            Config config = camera2.getConfig(type, mode);
            if (type != UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE || config == null) {
                return config;
            }
            MutableOptionsBundle options = MutableOptionsBundle.from(config);
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, depth, usage) -> new Reader(width, height, format, depth));
            return OptionsBundle.from(options);
        };
    }

    /** Robolectric's SurfaceView holder has no surface and never reports one; this one does. */
    private static void giveSurfaces(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof SurfaceView) {
            ShadowSurfaceView shadow = Shadow.extract(view);
            ShadowSurfaceView.FakeSurfaceHolder old = shadow.getFakeSurfaceHolder();
            if (old instanceof Holder || old.getCallbacks().isEmpty()) {
                return;
            }
            Holder holder = new Holder();
            ReflectionHelpers.setField(shadow, "fakeSurfaceHolder", holder);
            for (SurfaceHolder.Callback callback : old.getCallbacks()) {
                holder.addCallback(callback);
                callback.surfaceCreated(holder);
            }
            // The changed surface is always PREVIEW in RGBA_8888. That holds whatever the view's
            // size or any setFixedSize request, which a real holder would report instead.
            holder.emitSurfaceChanged(PixelFormat.RGBA_8888, PREVIEW.getWidth(), PREVIEW.getHeight());
        }
    }

    /** A surface that counts as valid but shows nowhere: an image reader's, kept with it. */
    static ImageReader surfaceOwner(Size size) {
        return ImageReader.newInstance(size.getWidth(), size.getHeight(), PixelFormat.RGBA_8888, 2);
    }

    private static final class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        private final ImageReader owner = surfaceOwner(PREVIEW);

        @Override
        public Surface getSurface() {
            return owner.getSurface();
        }
    }
}
