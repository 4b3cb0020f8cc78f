package mapped;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.lang.reflect.Field;

/** Helpers that stubs/mapping/viewsettings.txt points shrunk shapes of the View settings screen at. */
public final class ViewSettings {
    private ViewSettings() {}

    /** The builder's private parameters P (AlertController.AlertParams), whose fields the shrunk code sets. */
    public static Object params(AlertDialog.Builder builder) {
        try {
            Field p = AlertDialog.Builder.class.getDeclaredField("P");
            p.setAccessible(true);
            return p.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rationale check with the permission that the shrunk call folded in. */
    public static boolean shouldShowLocationRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
