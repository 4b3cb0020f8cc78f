/*
 * Application subclass that publishes itself and its AppRepositories container through static
 * fields, set once in onCreate, for code that has no Context of its own.
 */
package com.calteria.watermarkcamera;

import android.app.Application;
import android.content.Context;

import app.listener.AppRepositories;

/**
 * The application: holds the one instance and the repository container that the screens reach
 * through it.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public static AppRepositories appRepositories;
    public AppRepositories container;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // instance is already set here, so code run while the container is being built can reach
        // getInstance.
        container = new AppRepositories(this);
        appRepositories = container;
    }
}
