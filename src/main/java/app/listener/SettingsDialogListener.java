/*
 * Runs one settings-screen action when a dialog button or list item is tapped, chosen by the
 * action code passed at construction. Codes 2, 4 and 6 ask for a runtime permission, 0, 3 and 5
 * open this app's system details page, 1 stores a picked resolution, and any other code turns the
 * location switch off.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.calteria.watermarkcamera.SettingsActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored by every action but 1, so the same class serves positive and negative
        // buttons as well as list items.
        switch (action) {
            case 0:
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;

            case 1:
                // For action 1 only, which is the picked list index and must be a valid index into
                // RESOLUTION_VALUES. The value is saved first, and apply() writes in the
                // background, so the label updates without waiting for the write.
                activity.prefs.edit().putString("resolution", activity.RESOLUTION_VALUES[which]).apply();
                activity.setResolutionText(activity.RESOLUTION_VALUES[which]);
                dialog.dismiss();
                break;

            case 2:
                // Request codes 101, 100 and 200 tag the storage, camera and location requests so
                // the activity's permission result callback can tell them apart.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                break;

            case 3:
                Intent intent2 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent2);
                break;

            case 4:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 100);
                break;

            case 5:
                Intent intent3 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent3.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent3);
                break;

            case 6:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 200);
                break;

            default:
                // Any code outside 0 to 6 lands here; unchecking the switch notifies its
                // checked-change listener if the state changes.
                activity.locationSwitch.setChecked(false);
                break;
        }
    }
}
