/*
 * Keeps the watermark's time in step with the wall clock: each run stamps the current date,
 * redraws, and re-posts itself on the main handler for the next minute boundary.
 */
package app.listener;

import com.calteria.watermarkcamera.MainActivity;
import com.calteria.watermarkcamera.WatermarkView;

import java.util.Date;

/**
 * MainActivity's task posted on resume and removed on pause: brings the watermark's time
 * up to date, then again at each new minute while the screen shows.
 */
public final class WatermarkClockTask implements Runnable {
    public final MainActivity activity;

    public WatermarkClockTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WatermarkView view = activity.watermarkView;
        view.currentDate = new Date();
        view.renderWatermark();
        view.invalidate();
        // The delay reaches the next whole minute: at 45.3 s past the minute, millis % 60000 is
        // 45300, so the next run comes in 14700 ms.
        activity.mainHandler.postDelayed(this, 60_000 - System.currentTimeMillis() % 60_000);
    }
}
