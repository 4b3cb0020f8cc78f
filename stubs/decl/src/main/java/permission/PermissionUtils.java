package permission;

import android.app.Activity;

public abstract class PermissionUtils {
    public static native void request(Activity activity, String[] permissions, int requestCode);
}
