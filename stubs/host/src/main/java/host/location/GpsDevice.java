package host.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Stand-in for the GPS receiver, which Robolectric lacks. {@link #install} (called by the host
 * start) turns the GPS provider on and reports one fix, so the app's LocationManager path finds a
 * position, which the geocoder stand-in {@link PlaceGeocoder} names.
 */
public final class GpsDevice {
    /** The fix: West Lake, Hangzhou. */
    public static final double LATITUDE = 30.25;
    public static final double LONGITUDE = 120.16;

    private GpsDevice() {}

    public static void install(Context context) {
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
    }
}
