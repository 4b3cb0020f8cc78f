package permission;

import android.app.Activity;

/** Declaration for the compilers: androidx.core's ActivityCompat (stubs/mapping/maincamera.txt). */
public abstract class PermissionRequests {
    public static native void requestPermissions(Activity activity, String[] permissions, int requestCode);
}
