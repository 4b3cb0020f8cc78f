/*
 * Drives the View-based screens under Robolectric and checks what they persist and pass between
 * activities. The settings screen stores the grid switch and the resolution choice, and a freshly
 * built SettingsActivity and MainActivity read them back. The photo preview starts the watermark
 * editor for a result, and the WatermarkConfig it returns is routed back to the preview. The
 * editor's template save goes through WatermarkTemplateStore, whose cap and duplicate rules are
 * checked against the JSON kept in shared preferences. The store is a process-wide singleton, so
 * the template test clears WatermarkTemplateStore.instance before building each editor.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calteria.watermarkcamera.model.WatermarkConfig;

import common.WatermarkTemplateStore;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The View settings screen and the watermark editor. */
@RunWith(RobolectricTestRunner.class)
public class ViewSettingsTest {

    @Test
    public void switchPersistsAndTheCameraGridFollows() {
        // setup() runs create, start and resume, so the views exist and show the stored values
        // before any click.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.gridSwitch).performClick();
        activity.findViewById(R.id.settingResolution).performClick();
        // The resolution row opens an AlertDialog list; row 0 is expected to be the highest
        // option, whose label is asserted below.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Drains pending main-looper work so anything the dialog click posted has run before the
        // label is read.
        ShadowLooper.idleMainLooper();
        assertEquals("高 (3840x2160)", ((TextView) activity.findViewById(R.id.resolutionText)).getText().toString());

        // A second, newly built activity shows that the switch and resolution were persisted and
        // not merely held in the first activity's views.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.gridSwitch)).isChecked());
        // MainActivity reads the same stored grid flag and shows its grid overlay.
        MainActivity camera = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.gridLines).getVisibility());
        assertEquals("高 (3840x2160)", ((TextView) again.findViewById(R.id.resolutionText)).getText().toString());
    }

    @Test
    public void previewEditsItsWatermarkAndShowsTheAppliedText() {
        Intent open = new Intent().putExtra("photoPath", "/tmp/p.jpg");
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup().get();
        preview.findViewById(R.id.edit_button).performClick();
        // The captured request is used twice below: once to launch the editor with the same
        // extras, and once to match the editor's result back to the preview.
        ShadowActivity.IntentForResult request = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals("/tmp/p.jpg", request.intent.getStringExtra("photoPath"));

        WatermarkEditActivity activity = Robolectric.buildActivity(WatermarkEditActivity.class, request.intent).setup().get();
        ((EditText) activity.findViewById(R.id.watermark_text_input)).setText("新水印");
        // The purple swatch must produce the ARGB value 0xFF9C27B0 asserted on the result.
        activity.findViewById(R.id.colorPurple).performClick();
        activity.findViewById(R.id.position_top_left).performClick();
        activity.findViewById(R.id.background_dark_transparent).performClick();
        // The preview text follows the input before anything is applied.
        assertEquals("新水印", ((TextView) activity.findViewById(R.id.preview_text_view)).getText().toString());

        activity.findViewById(R.id.apply_button).performClick();
        // Apply sets the result and finishes the editor in one step.
        assertTrue(activity.isFinishing());
        WatermarkConfig result = (WatermarkConfig) shadowOf(activity).getResultIntent().getSerializableExtra("watermarkConfig");
        assertEquals(0xFF9C27B0, result.getTextColor());
        assertEquals(WatermarkConfig.Position.TOP_LEFT, result.getPosition());
        assertEquals(WatermarkConfig.BackgroundStyle.DARK_TRANSPARENT, result.getBackgroundStyle());
        // receiveResult hands the editor's result code and intent to the preview as
        // onActivityResult would, matched by the original request intent.
        shadowOf(preview).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("新水印", ((TextView) preview.findViewById(R.id.preview_watermark_view)).getText().toString());
    }

    @Test
    public void saveTemplateKeepsTenAndSkipsADuplicate() throws Exception {
        // Clears the singleton so this test does not reuse a store left by an earlier test.
        WatermarkTemplateStore.instance = null;
        WatermarkEditActivity activity = Robolectric.buildActivity(WatermarkEditActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.watermark_text_input);
        // Eleven saves against a cap of ten, so the oldest entry must be dropped.
        for (int i = 1; i <= 11; i++) {
            text.setText("模板" + i);
            activity.findViewById(R.id.btnSaveTemplate).performClick();
        }
        // Only the latest toast is read, so this shows that the eleventh save still reported
        // success once the cap was reached.
        assertEquals("模板保存成功", ShadowToast.getTextOfLatestToast());

        // Reopened with the same values as the last one saved: found again, not stored twice.
        WatermarkTemplateStore.instance = null;
        activity = Robolectric.buildActivity(WatermarkEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.watermark_text_input)).setText("模板11");
        activity.findViewById(R.id.btnSaveTemplate).performClick();

        // Reads the raw array the store writes under "templates" in the "watermark_templates"
        // preferences file, defaulting to "[]" when nothing was saved.
        JSONArray saved = new JSONArray(activity.getSharedPreferences("watermark_templates", 0).getString("templates", "[]"));
        assertEquals(10, saved.length());
        // The oldest entry comes first: index 0 holds the second save and index 9 the eleventh, so
        // repeating 模板11 added nothing.
        assertEquals("模板2", saved.getJSONObject(0).getString("text"));
        assertEquals("模板11", saved.getJSONObject(9).getString("text"));
        // Saving a template leaves the editor open, unlike apply.
        assertFalse(activity.isFinishing());
    }
}
