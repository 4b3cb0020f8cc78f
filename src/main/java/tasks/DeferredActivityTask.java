/*
 * Schedules savePhoto on MainActivity's main handler, with the delay counted from when run is
 * called; for example, a timerSeconds of 3 gives postDelayed 3000 ms.
 */
package tasks;

import com.calteria.watermarkcamera.MainActivity;

/**
 * The timer's delayed capture (mode 2, MainActivity.capturePhoto), started on its own thread: has
 * the photo saved on the UI thread once the timer's seconds have passed.
 */
public final class DeferredActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public DeferredActivityTask(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The 1000L makes the multiplication happen in long, so a large number of seconds cannot
        // overflow int.
        activity.mainHandler.postDelayed(activity::savePhoto, activity.timerSeconds * 1000L);
    }
}
