/*
 * Resolves one coordinate pair to a single address string through the platform Geocoder and
 * reports the result through the callback, either onSuccess with the formatted text or onFailure.
 */
package location;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import callback.ActivityCallback;

import com.calteria.watermarkcamera.MyApplication;
import com.calteria.watermarkcamera.data.location.LocationProvider;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Turns a position into the address text off the UI thread and hands it to the callback. */
public final class ReverseGeocodeTask implements Runnable {
    public final double latitude;
    public final double longitude;
    public final ActivityCallback callback;

    public ReverseGeocodeTask(double latitude, double longitude, ActivityCallback callback) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Only the first match is ever used, so at most one result is requested;
            // getFromLocation can wait on a network lookup.
            List<Address> addresses = new Geocoder(MyApplication.getContext(), Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            String text = addresses == null || addresses.isEmpty() ? null
                    : LocationProvider.Companion.formatAddress(addresses.get(0));
            // A null list, an empty list or an empty formatted string all fall through to
            // onFailure below.
            if (text != null && !text.isEmpty()) {
                callback.onSuccess(text);
                return;
            }
        } catch (IOException e) {
            // An IOException is only logged, and control then reaches onFailure as well; other
            // exceptions are not caught here.
            Log.w("LocationUtil", "geocode failed: " + e.getMessage());
        }
        callback.onFailure();
    }
}
