package com.google.android.gms.internal.location;

public class e_2 {
    public e_2(int id, int unused) {}
}
