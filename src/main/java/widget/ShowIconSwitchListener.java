/*
 * Each toggle writes the new state into the editor's config before the refresh, so updatePreview
 * draws the value that was just chosen.
 */
package widget;

import android.widget.CompoundButton;

import com.calteria.watermarkcamera.WatermarkEditActivity;

/** The editor's show-icon switch: sets the config's flag and refreshes the preview. */
public final class ShowIconSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final WatermarkEditActivity activity;

    public ShowIconSwitchListener(WatermarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.config.setShowIcon(isChecked);
        activity.updatePreview();
    }
}
