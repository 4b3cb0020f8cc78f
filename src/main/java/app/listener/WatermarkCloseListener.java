/*
 * Click handler for the watermark editor's close button. It returns RESULT_CANCELED, which
 * PhotoPreviewActivity's onActivityResult ignores, so the previous config stays.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.calteria.watermarkcamera.WatermarkEditActivity;

/** The editor's close button: leaves without a result. */
public final class WatermarkCloseListener implements View.OnClickListener {
    public final WatermarkEditActivity activity;

    public WatermarkCloseListener(WatermarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
