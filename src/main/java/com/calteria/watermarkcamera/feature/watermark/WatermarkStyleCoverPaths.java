/*
 * Maps each WatermarkStyle to a fixed relative path of a JPEG cover image under template_covers/,
 * with one switch case per constant.
 */
package com.calteria.watermarkcamera.feature.watermark;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.e_2;

public final class WatermarkStyleCoverPaths {
    public static final int $stable = 0;
    public static final WatermarkStyleCoverPaths INSTANCE = new WatermarkStyleCoverPaths();

    private WatermarkStyleCoverPaths() {
    }

    public static String forStyle(WatermarkStyle watermarkStyle) {
        e_2.f("style", watermarkStyle);
        // All eight constants have a case, and each returns a distinct path; for example,
        // NEON_NIGHT yields template_covers/cover_neon.jpg.
        switch (watermarkStyle) {
            case MINIMAL_TIME:
                return "template_covers/cover_minimal.jpg";
            case CHECK_IN_CARD:
                return "template_covers/cover_check_in.jpg";
            case WEATHER_MOOD:
                return "template_covers/cover_weather.jpg";
            case TRAVEL_COORDS:
                return "template_covers/cover_travel.jpg";
            case NEON_NIGHT:
                return "template_covers/cover_neon.jpg";
            case FILM_STRIP:
                return "template_covers/cover_film.jpg";
            case HANDWRITTEN:
                return "template_covers/cover_handwritten.jpg";
            case FESTIVAL:
                return "template_covers/cover_festival.jpg";
            // Only a WatermarkStyle constant without a case here reaches this branch, so adding a
            // style without a matching case makes forStyle throw NoWhenBranchMatchedException at
            // runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
