/*
 * Logs the content URI reported when a media scan completes, under the PhotoPreviewActivity tag;
 * the scanned path argument is not used.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("PhotoPreviewActivity", "扫描完成: " + uri);
    }
}
