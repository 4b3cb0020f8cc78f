package util;

public abstract class PreferenceKeys {
    public static native float clamp(float value, float min, float max);
    public static native int clamp(int value, int min, int max);
}
