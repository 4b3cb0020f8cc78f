package app.listener;

import android.app.Activity;
import android.view.View;

import com.calteria.watermarkcamera.WatermarkEditActivity;

/** The editor's close button: leaves without a result. */
public final class WatermarkCloseListener implements View.OnClickListener {
    public final WatermarkEditActivity activity;

    /** id is the number the shrunk build gave this listener among the classes merged with it. */
    public WatermarkCloseListener(int id, WatermarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
