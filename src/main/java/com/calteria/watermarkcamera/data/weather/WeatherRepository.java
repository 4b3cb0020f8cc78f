package com.calteria.watermarkcamera.data.weather;

import kotlin.Pair;
import kotlin.coroutines.c_2;

import kotlinx.coroutines.e0_2;

import v.q_2;

public final class WeatherRepository {
    /**
     * Volatile so a value written on one thread is seen by reads on any other.
     */
    public volatile Pair cachedWeather;

    public final Object getWeather(double latitude, double longitude, c_2 continuation) {
        return q_2.d0(continuation, e0_2.b, new WeatherRepository$getWeather$2(this, latitude, longitude, null));
    }
}
