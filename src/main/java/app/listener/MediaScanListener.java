package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.calteria.watermarkcamera.PhotoPreviewActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int defaultZero = PhotoPreviewActivity.DEFAULT_ZERO;
        Log.d("PhotoPreviewActivity", "扫描完成: " + uri);
    }
}
