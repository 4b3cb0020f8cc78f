/*
 * Builds one holder for the app's data-layer objects, each created once in the constructor and
 * exposed as a final field so callers can share the same instances.
 */
package app.listener;

import android.content.Context;

import com.calteria.watermarkcamera.data.diary.DiaryRepository;

public final class AppRepositories {
    public final DiaryRepository diaryRepository;
    public final com.calteria.watermarkcamera.data.photo.PhotoRepository photoRepository;
    public final com.calteria.watermarkcamera.data.location.LocationProvider locationRepository;
    public final com.calteria.watermarkcamera.data.settings.SettingsRepository settingsRepository;
    public final com.calteria.watermarkcamera.data.template.UserTemplateStore templateRepository;
    public final com.calteria.watermarkcamera.data.weather.WeatherRepository weatherRepository;

    public AppRepositories(Context context) {
        kotlin.coroutines.e_2.f("context", context);
        // Every repository that takes a context gets the application context rather than the one
        // passed in, so a short-lived activity handed to this constructor is not kept alive
        // through these objects.
        Context applicationContext = context.getApplicationContext();
        kotlin.coroutines.e_2.e("appContext", applicationContext);
        this.diaryRepository = new DiaryRepository(applicationContext);
        this.settingsRepository = new com.calteria.watermarkcamera.data.settings.SettingsRepository(applicationContext);
        this.templateRepository = new com.calteria.watermarkcamera.data.template.UserTemplateStore(applicationContext);
        this.locationRepository = new com.calteria.watermarkcamera.data.location.LocationProvider(applicationContext);
        // WeatherRepository is the only repository built without a context.
        this.weatherRepository = new com.calteria.watermarkcamera.data.weather.WeatherRepository();
        this.photoRepository = new com.calteria.watermarkcamera.data.photo.PhotoRepository(applicationContext);
    }
}
