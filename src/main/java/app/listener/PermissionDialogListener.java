/*
 * Handles taps on a permission list dialog in the settings screen, where the item index picks
 * camera, location, storage or the app's system settings page. The three flags are fixed at
 * construction, so camera and storage recheck the live permission state before asking. For a
 * missing permission it clears the saved denial flag and opens a second dialog whose buttons are
 * SettingsDialogListener actions that request the permission or open system settings.
 */
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.calteria.watermarkcamera.SettingsActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final boolean cameraGranted;
    public final boolean locationGranted;
    public final boolean storageGranted;

    /**
     * The third argument sets locationGranted; a true flag sends that item straight to a
     * confirmation toast.
     */
    public PermissionDialogListener(SettingsActivity activity, boolean cameraGranted, boolean permissionGranted, boolean storageGranted) {
        this.activity = activity;
        this.cameraGranted = cameraGranted;
        this.locationGranted = permissionGranted;
        this.storageGranted = storageGranted;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // context and str are filled only by the two storage outcomes that share the toast after
        // the inner if-chain; every other path shows its own toast or dialog and breaks first.
        Context context = null;
        String str = null;
        switch (which) {
            case 0:
                if (!cameraGranted) {
                    // Removing the denial flag before checking lets a request be tried again even
                    // if an earlier refusal was recorded under this key.
                    activity.prefs.edit().remove("camera_permission_denied").apply();
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when held, so any other
                    // value opens the camera dialog; a permission granted after the flags were
                    // captured only gets the toast.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("\u76f8\u673a\u6743\u9650");
                        builder.setMessage("\u6c34\u5370\u76f8\u673a\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u62cd\u6444\u7167\u7247\u3002\u8bf7\u6388\u4e88\u76f8\u673a\u6743\u9650\u3002");
                        // Action 4 requests CAMERA with request code 100; action 5 opens this
                        // app's details page in system settings.
                        builder.setPositiveButton("\u6388\u4e88\u6743\u9650", new SettingsDialogListener(activity, 4));
                        builder.setNegativeButton("\u53bb\u7cfb\u7edf\u8bbe\u7f6e", new SettingsDialogListener(activity, 5));
                        builder.show();
                        break;
                    } else {
                        Toast.makeText(activity, "\u76f8\u673a\u6743\u9650\u5df2\u6388\u4e88", 0).show();
                        break;
                    }
                } else {
                    Toast.makeText(activity, "\u76f8\u673a\u6743\u9650\u5df2\u6388\u4e88", 0).show();
                    break;
                }
            case 1:
                if (!locationGranted) {
                    // Location is not requested here; the switch is turned on instead, and if it
                    // was off that state change notifies any checked-change listener attached to
                    // it.
                    activity.locationSwitch.setChecked(true);
                    break;
                } else {
                    Toast.makeText(activity, "\u4f4d\u7f6e\u6743\u9650\u5df2\u6388\u4e88", 0).show();
                    break;
                }
            case 2:
                if (!storageGranted) {
                    activity.prefs.edit().remove("storage_permission_denied").apply();
                    // On API 29 and above no storage permission is asked for; a toast is shown
                    // instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        context = activity;
                        str = "\u5f53\u524dAndroid\u7248\u672c\u4e0d\u9700\u8981\u5b58\u50a8\u6743\u9650";
                    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                        builder2.setTitle("\u5b58\u50a8\u6743\u9650");
                        builder2.setMessage("\u9700\u8981\u5b58\u50a8\u6743\u9650\u6765\u4fdd\u5b58\u7167\u7247\u5230\u76f8\u518c\u3002\u8bf7\u6388\u4e88\u5b58\u50a8\u6743\u9650\u3002");
                        // Action 2 requests WRITE_EXTERNAL_STORAGE with request code 101; action 3
                        // opens the app's details page.
                        builder2.setPositiveButton("\u6388\u4e88\u6743\u9650", new SettingsDialogListener(activity, 2));
                        builder2.setNegativeButton("\u53bb\u7cfb\u7edf\u8bbe\u7f6e", new SettingsDialogListener(activity, 3));
                        builder2.show();
                        break;
                    } else {
                        context = activity;
                        str = "\u5b58\u50a8\u6743\u9650\u5df2\u6388\u4e88";
                    }
                    Toast.makeText(context, str, 0).show();
                    break;
                } else {
                    Toast.makeText(activity, "\u5b58\u50a8\u6743\u9650\u5df2\u6388\u4e88", 0).show();
                    break;
                }
            case 3:
                // Item 3 opens the system app-details page for this package; any index above 3
                // reaches the end without effect.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
        return;
    }
}
