/*
 * Holds four beauty strengths (smooth, whiten, rosy, slim), named presets, and a check for whether
 * any effect is on. REFINED and CLEAR point to the very same objects as STRONG and LIGHT, so they
 * also match by reference.
 */
package com.calteria.watermarkcamera.feature.camera;

public final class BeautyParams {
    public final int rosy;
    public final int slim;
    public final int smooth;
    public final int whiten;
    public static final com.google.android.gms.internal.location.e_2 Companion = new com.google.android.gms.internal.location.e_2(13, 0);
    /**
     * The constructor order is smooth, whiten, rosy, slim, so LIGHT is smooth 28, whiten 12, rosy
     * 10, slim 8.
     */
    public static final BeautyParams LIGHT = new BeautyParams(28, 12, 10, 8);
    public static final BeautyParams STRONG = new BeautyParams(42, 22, 16, 18);
    /**
     * NATURAL whitens most, 30 against STRONG's 22, while smoothing less than STRONG at 32 against
     * 42.
     */
    public static final BeautyParams NATURAL = new BeautyParams(32, 30, 6, 10);
    /** The panel's chips 精致 and 通透 name the strong and light presets. */
    public static final BeautyParams REFINED = STRONG;
    public static final BeautyParams CLEAR = LIGHT;

    public BeautyParams(int smooth, int whiten, int rosy, int slim) {
        this.smooth = smooth;
        this.whiten = whiten;
        this.rosy = rosy;
        this.slim = slim;
    }

    // True when any beauty effect has a positive strength.
    public final boolean isActive() {
        // A negative strength counts as off, the same as zero. Each preset here has all four
        // values positive, so each one reports true.
        return this.smooth > 0 || this.whiten > 0 || this.rosy > 0 || this.slim > 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeautyParams)) {
            return false;
        }
        BeautyParams beautyParams = (BeautyParams) obj;
        return this.smooth == beautyParams.smooth && this.whiten == beautyParams.whiten && this.rosy == beautyParams.rosy && this.slim == beautyParams.slim;
    }

    public final int hashCode() {
        return Integer.hashCode(this.slim) + androidx.activity.b_2.c(this.rosy, androidx.activity.b_2.c(this.whiten, Integer.hashCode(this.smooth) * 31, 31), 31);
    }

    public final String toString() {
        return "BeautyParams(smooth=" + this.smooth + ", whiten=" + this.whiten + ", rosy=" + this.rosy + ", slim=" + this.slim + ")";
    }
}
