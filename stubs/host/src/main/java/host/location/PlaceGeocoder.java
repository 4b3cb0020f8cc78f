package host.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the geocoding service, which can't be had here: a Robolectric shadow of
 * {@link Geocoder} (the host start and the tests register it) that answers a position with the
 * nearest of a few places it holds, and with no address when the position is far from all of them.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    /** How near a position must be to a place to take its address. */
    private static final float NEAR_METRES = 50_000f;

    private record Place(double latitude, double longitude, String province, String city, String district) {}

    private static final List<Place> PLACES = List.of(
            new Place(GpsDevice.LATITUDE, GpsDevice.LONGITUDE, "浙江省", "杭州市", "西湖区"),
            new Place(39.93, 116.42, "北京市", "北京市", "东城区"),
            new Place(31.23, 121.49, "上海市", "上海市", "黄浦区"),
            new Place(23.13, 113.27, "广东省", "广州市", "越秀区"),
            new Place(30.66, 104.08, "四川省", "成都市", "锦江区"));

    /**
     * Always true here; a real Geocoder tells whether a geocoding backend is present.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /**
     * No range check, where Geocoder throws IllegalArgumentException for out-of-range coordinates;
     * answers in simplified Chinese whatever the Geocoder's locale.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Place nearest = null;
        float nearestMetres = NEAR_METRES;
        float[] metres = new float[1];
        for (Place place : PLACES) {
            Location.distanceBetween(latitude, longitude, place.latitude(), place.longitude(), metres);
            if (metres[0] < nearestMetres) {
                nearest = place;
                nearestMetres = metres[0];
            }
        }
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.SIMPLIFIED_CHINESE);
            address.setAdminArea(nearest.province());
            address.setLocality(nearest.city());
            address.setSubLocality(nearest.district());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            found.add(address);
        }
        return found;
    }
}
