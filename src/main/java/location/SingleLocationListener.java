/*
 * Every callback is empty, so a new position, a provider being turned on or off, or a status
 * change delivered to this listener has no effect.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** The listener of MainActivity's single location update, which reads the last known fix instead. */
public final class SingleLocationListener implements LocationListener {
    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
