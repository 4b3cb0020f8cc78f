/*
 * Saves the storage folder picked from a list dialog, shows it on the settings screen and creates
 * the folder on disk.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.calteria.watermarkcamera.SettingsActivity;

import java.io.File;

public final class StoragePathListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final String[] paths;

    public StoragePathListener(SettingsActivity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index and must lie within paths; mkdirs below also creates
        // missing parent folders, and its result is not checked, so an existing folder still gets
        // the toast.
        String str = paths[which];
        activity.prefs.edit().putString("storage_path", str).apply();
        activity.storagePathText.setText(str);
        new File(str).mkdirs();
        dialog.dismiss();
        Toast.makeText(activity, "\u5b58\u50a8\u8def\u5f84\u5df2\u66f4\u6539", 0).show();
    }
}
