/*
 * Names the four kinds of watermark line (time, body, location and meta) in that declared order.
 */
package com.calteria.watermarkcamera.feature.watermark;

public enum WatermarkLineKind {
    TIME,
    BODY,
    LOCATION,
    META;

    private static final q6.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }
}
