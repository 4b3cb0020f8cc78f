/*
 * Switches on the action code fixed at construction to handle a press on an alert dialog button.
 * The held activity is cast to the type that case expects, so pairing a code with the wrong
 * activity throws ClassCastException only at click time. Codes 0 and 3 open this app's system
 * details page, 1 warns that photos cannot be taken without camera permission, 2 and 4 call
 * savePhotoToPrivateDir, and any other code deletes the previewed photo.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calteria.watermarkcamera.MainActivity;
import com.calteria.watermarkcamera.PhotoPreviewActivity;

import java.io.File;

/**
 * Dialog click handler; actions 0-4 act on MainActivity, any other action on PhotoPreviewActivity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface alertDialog, int selected) {
        int action = this.action;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                MainActivity main = (MainActivity) activity;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's package name makes the settings screen open on
                // this app's own details page.
                intent.setData(Uri.fromParts("package", main.getPackageName(), null));
                main.startActivity(intent);
                break;
            }
            case 1: {
                MainActivity main = (MainActivity) activity;
                // This case dismisses the dialog itself before showing the long toast.
                alertDialog.dismiss();
                Toast.makeText(main, "没有相机权限，无法使用拍照功能", Toast.LENGTH_LONG).show();
                break;
            }
            case 2: {
                MainActivity main = (MainActivity) activity;
                main.savePhotoToPrivateDir();
                break;
            }
            case 3: {
                MainActivity main = (MainActivity) activity;
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", main.getPackageName(), null));
                main.startActivity(intent2);
                break;
            }
            case 4: {
                MainActivity main = (MainActivity) activity;
                main.savePhotoToPrivateDir();
                break;
            }
            default: {
                PhotoPreviewActivity preview = (PhotoPreviewActivity) activity;
                // File.delete returns false when the file is missing or cannot be removed. The
                // activity finishes only on success, so after a failure the user stays on the
                // preview.
                if (new File(preview.photoPath).delete()) {
                    Toast.makeText(preview, "照片已删除", Toast.LENGTH_SHORT).show();
                    preview.finish();
                } else {
                    Toast.makeText(preview, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
