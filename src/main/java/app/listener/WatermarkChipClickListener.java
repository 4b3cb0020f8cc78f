/*
 * Makes a chip tap select the matching radio button in the watermark position group.
 */
package app.listener;

import android.view.View;

import com.calteria.watermarkcamera.WatermarkEditActivity;

public final class WatermarkChipClickListener implements View.OnClickListener {
    public final WatermarkEditActivity activity;
    public final int buttonId;

    public WatermarkChipClickListener(WatermarkEditActivity watermarkEditActivity, int i) {
        activity = watermarkEditActivity;
        buttonId = i;
    }

    @Override
    public final void onClick(View view) {
        // Checking a different id notifies the group's checked-change listener, so the chip acts
        // like tapping the radio button itself.
        activity.positionGroup.check(buttonId);
    }
}
