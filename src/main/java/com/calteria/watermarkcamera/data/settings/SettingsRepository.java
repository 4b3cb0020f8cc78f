package com.calteria.watermarkcamera.data.settings;

import android.content.Context;

import androidx.compose.animation.core.c1_2;

import b7.g_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingsRepository {
    public final Context context;
    public final c1_2 settingsFlow;

    public SettingsRepository(Context context) {
        this.context = context;
        // The constructor and update both look up the store with property index 0, so reads and
        // writes reach the same store.
        g_2 property = SettingsStoreKt.delegatedProperties[0];
        this.settingsFlow = new c1_2(3, SettingsStoreKt.dataStoreDelegate.a(context, property).b());
    }

    public final Object update(v6.c_2 transform, kotlin.coroutines.c_2 continuation) {
        g_2 property = SettingsStoreKt.delegatedProperties[0];
        Object result = androidx.datastore.preferences.core.c_2.b(SettingsStoreKt.dataStoreDelegate.a(this.context, property), new SettingsRepository$update$2(transform, null), continuation);
        // Passes the suspend marker through while the edit is pending; otherwise returns a fixed
        // value, never the edit's own result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : m6.d_2.a;
    }
}
