/*
 * Keeps the watermark editor's config text equal to its input field: only afterTextChanged acts,
 * and the two other watcher callbacks are empty.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteria.watermarkcamera.WatermarkEditActivity;

/** The editor's text input: each change becomes the config's text and shows in the preview. */
public final class WatermarkTextWatcher implements TextWatcher {
    public final WatermarkEditActivity activity;

    public WatermarkTextWatcher(WatermarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The config is updated before updatePreview runs, so the preview reads the new text. This
        // happens on every edit, each typed character included.
        activity.config.setText(s.toString());
        activity.updatePreview();
    }
}
