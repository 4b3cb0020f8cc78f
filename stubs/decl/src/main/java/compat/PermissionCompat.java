package compat;

import android.content.Context;

public abstract class PermissionCompat {
    public static native int check(Context context, String permission);
}
