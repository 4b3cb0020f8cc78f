/*
 * Nine watermark anchors on a 3×3 grid, declared row by row, so ordinal/3 gives the row and
 * ordinal%3 the column.
 */
package com.calteria.watermarkcamera.feature.watermark;

public enum WatermarkPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    CENTER_LEFT,
    CENTER,
    CENTER_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;

    private static final q6.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }
}
