/*
 * Writes each settings switch change to the activity's prefs, with the key chosen by the action
 * code: grid, tap_to_capture, location, save_original, and high_quality for any other code. Each
 * write uses apply, so it returns before the disk write ends. Only the location switch has a
 * guard: turning it on first requires ACCESS_FINE_LOCATION to pass the check below.
 */
package app.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.calteria.watermarkcamera.SettingsActivity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsCheckListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.prefs.edit().putBoolean("grid", isChecked).apply();
                break;
            case 1:
                activity.prefs.edit().putBoolean("tap_to_capture", isChecked).apply();
                break;
            case 2:
                SharedPreferences.Editor editor;
                boolean enabled;
                if (isChecked) {
                    // A nonzero result from this check on ACCESS_FINE_LOCATION starts the
                    // permission flow instead of storing the new value.
                    if (c2.f_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        // Clears location_permission_denied, which lives in the separate
                        // camera_settings file rather than in activity.prefs, before asking again.
                        activity.getSharedPreferences("camera_settings", 0).edit().remove("location_permission_denied").apply();
                        // When a2.g_2.e returns true, an explanation dialog is shown first, with
                        // its buttons wired to SettingsDialogListener codes 6 and 7. Otherwise a
                        // request goes straight out with request code 200.
                        if (a2.g_2.e(activity)) {
                            d.h_2 builder = new d.h_2(activity);
                            builder.l("位置权限说明");
                            builder.i("启用位置信息可以在照片水印中显示拍摄地点。\n\n请授予位置权限以使用此功能。");
                            builder.k("授予权限", new SettingsDialogListener(activity, 6));
                            builder.j("取消", new SettingsDialogListener(activity, 7));
                            builder.m();
                            // On both permission paths the location key is not written here, so it
                            // keeps its previous value even though the switch is now checked.
                            return;
                        }
                        a2.g_2.d(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 200);
                        return;
                    }
                    editor = activity.prefs.edit();
                    enabled = true;
                } else {
                    // Turning location off writes false straight away, with no permission check.
                    editor = activity.prefs.edit();
                    enabled = false;
                }
                editor.putBoolean("location", enabled).apply();
                break;
            case 3:
                activity.prefs.edit().putBoolean("save_original", isChecked).apply();
                break;
            default:
                activity.prefs.edit().putBoolean("high_quality", isChecked).apply();
                break;
        }
    }
}
