/*
 * Reacts to selection changes in the watermark editor's radio groups. Mode 0 maps the checked
 * color button to a text color, mode 1 rereads the position, and any other mode rereads the
 * background style; each then refreshes the preview.
 */
package app.listener;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.calteria.watermarkcamera.R;
import com.calteria.watermarkcamera.WatermarkEditActivity;

public final class WatermarkRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final WatermarkEditActivity activity;

    public WatermarkRadioListener(WatermarkEditActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (mode) {
            case 0:
                // -1 means the group was cleared, so nothing changes; otherwise the checked id is
                // read again from colorGroup rather than taken from the argument.
                if (i != -1) {
                    WatermarkEditActivity watermarkEditActivity = activity;
                    i = watermarkEditActivity.colorGroup.getCheckedRadioButtonId();
                    if (i == R.id.colorBlack) {
                        // -16777216 is 0xFF000000 as a signed int, opaque black in ARGB; -1 below
                        // is 0xFFFFFFFF, opaque white.
                        i = -16777216;
                        watermarkEditActivity.textColor = i;
                    } else if (i == R.id.colorWhite) {
                        i = -1;
                        watermarkEditActivity.textColor = i;
                    } else if (i == R.id.colorPurple) {
                        i = Color.parseColor("#9C27B0");
                        watermarkEditActivity.textColor = i;
                    } else if (i == R.id.colorTeal) {
                        i = Color.parseColor("#009688");
                        watermarkEditActivity.textColor = i;
                    } else if (i == R.id.colorPink) {
                        i = Color.parseColor("#E91E63");
                        watermarkEditActivity.textColor = i;
                    }
                    // An id matching no branch leaves textColor as it was, and that old value is
                    // still written to config.
                    watermarkEditActivity.config.setTextColor(watermarkEditActivity.textColor);
                    watermarkEditActivity.updatePreview();
                    return;
                }
                return;

            case 1:
                if (i != -1) {
                    activity.readPosition();
                    activity.updatePreview();
                    return;
                }
                return;

            default:
                // Unlike the other modes this runs even for a cleared selection (-1).
                activity.readBackgroundStyle();
                activity.updatePreview();
                return;
        }
    }
}
