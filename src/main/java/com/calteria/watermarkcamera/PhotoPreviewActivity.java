/*
 * Preview screen for one saved JPEG. It decodes the file into an ImageView, offers a popup menu
 * handled by PhotoMenuListener, and has the media scanner index the file. The edit button starts
 * WatermarkEditActivity with request code 1, passing the path and the current config. A RESULT_OK
 * answer carries back a new config, which replaces the held one and restyles the overlay text
 * view. The config is held in a field, so repeated edits chain: each editor session starts from
 * the last accepted result.
 */
package com.calteria.watermarkcamera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calteria.watermarkcamera.model.WatermarkConfig;

import app.listener.MediaScanListener;
import app.listener.PhotoMenuListener;

/**
 * Shows a saved photo (extra "photoPath", a file path) with a menu to delete it or see its name,
 * size and time; the photo is handed to the media scanner so galleries see it. Its edit button
 * opens the watermark editor on the current config, and the watermark view shows what it returns.
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    public String photoPath;
    /**
     * Starts as a default config and is replaced by each accepted edit result.
     */
    public WatermarkConfig watermarkConfig = new WatermarkConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        photoPath = getIntent().getStringExtra("photoPath");

        ImageView photoView = findViewById(R.id.photo_image_view);
        photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        findViewById(R.id.btnMore).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.getMenuInflater().inflate(R.menu.photo_preview_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new PhotoMenuListener(this));
            menu.show();
        });
        // Request code 1 must match the check in onActivityResult, and the config travels as a
        // Serializable extra.
        findViewById(R.id.edit_button).setOnClickListener(v -> startActivityForResult(
                new Intent(this, WatermarkEditActivity.class).putExtra("photoPath", photoPath)
                        .putExtra("watermarkConfig", watermarkConfig), 1));
        // The image/jpeg type is given explicitly for the scan, and MediaScanListener receives the
        // scan's completion.
        MediaScannerConnection.scanFile(this, new String[] {photoPath}, new String[] {"image/jpeg"},
                new MediaScanListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, another request code or a null intent leaves both the config and the
        // overlay unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Assumes the editor put a WatermarkConfig under "watermarkConfig"; a missing extra
            // would make the next line throw.
            watermarkConfig = (WatermarkConfig) data.getSerializableExtra("watermarkConfig");
            TextView watermarkView = findViewById(R.id.preview_watermark_view);
            watermarkView.setText(watermarkConfig.getText());
            watermarkView.setTextColor(watermarkConfig.getTextColor());
        }
    }
}
