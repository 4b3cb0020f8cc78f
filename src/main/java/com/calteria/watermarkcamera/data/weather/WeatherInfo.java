/*
 * Holds an integer temperature and a description, and builds equality, hashing and text from both
 * fields.
 */
package com.calteria.watermarkcamera.data.weather;

public final class WeatherInfo {
    public final String description;
    public final int temperatureC;

    /**
     * The arguments come temperature first, the reverse of the field declarations.
     */
    public WeatherInfo(int temperatureC, String description) {
        this.temperatureC = temperatureC;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherInfo)) {
            return false;
        }
        WeatherInfo weatherInfo = (WeatherInfo) obj;
        return this.temperatureC == weatherInfo.temperatureC && kotlin.coroutines.e_2.a(this.description, weatherInfo.description);
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so temperatureC 20 adds 620 to the description
        // hash. A null description throws here.
        return this.description.hashCode() + (Integer.hashCode(this.temperatureC) * 31);
    }

    public final String toString() {
        return "WeatherInfo(temperatureC=" + this.temperatureC + ", description=" + this.description + ")";
    }
}
