/*
 * Finishes starting the camera on the main executor. The provider is stored first so that it is in
 * place when bindCamera runs.
 */
package work;

import android.util.Log;

import com.calteria.watermarkcamera.MainActivity;

import future.CameraFuture;

import java.util.concurrent.ExecutionException;

/**
 * Runs on the main executor once the camera provider is ready (mode 7, MainActivity.startCamera):
 * keeps the provider and binds the use cases.
 */
public final class UiTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final CameraFuture future;

    public UiTask(int mode, MainActivity activity, CameraFuture future) {
        this.mode = mode;
        this.activity = activity;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            activity.cameraProvider = future.get();
            activity.bindCamera();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("MainActivity", "camera provider failed", e);
        }
    }
}
