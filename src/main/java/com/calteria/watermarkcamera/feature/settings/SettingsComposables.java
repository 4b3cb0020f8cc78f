/*
 * Holds five static final lambda fields for the settings screen, each created once at class load
 * as an androidx.compose.runtime.internal.b_2 from a fixed key, the
 * ComposableSingletons$SettingsScreenKt singleton with the same number, and false.
 */
package com.calteria.watermarkcamera.feature.settings;

public abstract class SettingsComposables {
    /**
     * Each field's name matches the number in its singleton's class name; keep them aligned when
     * adding a sixth.
     */
    public static final androidx.compose.runtime.internal.b_2 lambda_1 = new androidx.compose.runtime.internal.b_2(-877292614, ComposableSingletons$SettingsScreenKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_2 = new androidx.compose.runtime.internal.b_2(-349898564, ComposableSingletons$SettingsScreenKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_3 = new androidx.compose.runtime.internal.b_2(1807360449, ComposableSingletons$SettingsScreenKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_4 = new androidx.compose.runtime.internal.b_2(2071057474, ComposableSingletons$SettingsScreenKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_5 = new androidx.compose.runtime.internal.b_2(2116286128, ComposableSingletons$SettingsScreenKt$lambda_5$1.INSTANCE, false);
}
