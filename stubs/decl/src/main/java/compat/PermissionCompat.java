package compat;

import android.content.Context;

public abstract class PermissionCompat {
    public static native int check(Context context, String permission);
    public static native int checkSelfPermission(Context context, String permission);
    public static native java.util.concurrent.Executor getMainExecutor(Context context);
}
