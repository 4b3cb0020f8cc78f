package util;

import android.app.Activity;

public abstract class PermissionUtils {
    public static native boolean shouldShowLocationRationale(Activity activity);
}
