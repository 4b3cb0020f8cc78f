package com.google.android.gms.internal.location;

public final class e_2 {
    public e_2(int id, int unused) {
    }
    public static native e_2 f();
    public native e_2 a();
}
