/*
 * Loads the saved watermark templates once, when the store is built, from a private preferences
 * file. After that, the list lives only in memory, where it is shared and changed.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.calteria.watermarkcamera.model.WatermarkConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved watermark templates: a list kept as JSON under "templates". The editor adds to the
 * list and writes it back itself.
 */
public final class WatermarkTemplateStore {
    public static WatermarkTemplateStore instance;

    public final SharedPreferences preferences;
    public final Gson gson = new Gson();
    public final List<WatermarkConfig> templates;

    public WatermarkTemplateStore(Context context) {
        preferences = context.getSharedPreferences("watermark_templates", Context.MODE_PRIVATE);
        // On a first run getString returns null and Gson turns that into null, so the empty
        // ArrayList below takes its place; otherwise the list is the one Gson built.
        List<WatermarkConfig> saved = gson.fromJson(preferences.getString("templates", null),
                new TypeToken<List<WatermarkConfig>>() {}.getType());
        templates = saved != null ? saved : new ArrayList<>();
    }
}
