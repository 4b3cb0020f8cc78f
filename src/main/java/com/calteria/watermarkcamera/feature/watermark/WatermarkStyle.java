/*
 * Lists the eight watermark styles; WatermarkStyleCoverPaths maps each one to a cover image path.
 */
package com.calteria.watermarkcamera.feature.watermark;

public enum WatermarkStyle {
    MINIMAL_TIME,
    CHECK_IN_CARD,
    WEATHER_MOOD,
    TRAVEL_COORDS,
    NEON_NIGHT,
    FILM_STRIP,
    HANDWRITTEN,
    FESTIVAL;

    private static final q6.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }
}
