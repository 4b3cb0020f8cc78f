package com.calteria.watermarkcamera;

import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.MediaScanListener;
import app.listener.PhotoMenuListener;

/**
 * Shows a saved photo (extra "photoPath", a file path) with a menu to delete it or see its name,
 * size and time; the photo is handed to the media scanner so galleries see it.
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    public String photoPath;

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
        MediaScannerConnection.scanFile(this, new String[] {photoPath}, new String[] {"image/jpeg"},
                new MediaScanListener());
    }
}
