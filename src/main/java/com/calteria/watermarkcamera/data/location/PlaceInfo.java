/*
 * Holds an address with its latitude and longitude, and builds equality, hashing and text from all
 * three fields.
 */
package com.calteria.watermarkcamera.data.location;

import kotlin.coroutines.e_2;

public final class PlaceInfo {
    public final String address;
    public final double latitude;
    public final double longitude;

    public PlaceInfo(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceInfo)) {
            return false;
        }
        PlaceInfo placeInfo = (PlaceInfo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so the coordinate half of equals agrees with the coordinate hashes.
        return e_2.a(this.address, placeInfo.address) && Double.compare(this.latitude, placeInfo.latitude) == 0 && Double.compare(this.longitude, placeInfo.longitude) == 0;
    }

    public final int hashCode() {
        // address.hashCode() is called directly, so a null address throws here.
        return Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.address.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PlaceInfo(address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
