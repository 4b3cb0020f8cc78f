package a2;

import android.app.Activity;

public abstract class g_2 {
    public static native boolean e(Activity activity);
    public static native void d(Activity activity, String[] permissions, int requestCode);
}
