/*
 * Holds seven lambda slots for the watermark edit sheet as public static fields, fills all of them
 * in the static initializer, and hands them out through instance getters on the INSTANCE
 * singleton. Each slot is an androidx.compose.runtime.internal.b_2 built from a fixed key, the
 * ComposableSingletons$WatermarkEditSheetKt singleton with the same number, and false. The
 * $app_release suffix on each getter is Kotlin's name mangling for module-internal members.
 */
package com.calteria.watermarkcamera.feature.watermark;

public final class WatermarkEditSheetComposables {
    public static final WatermarkEditSheetComposables INSTANCE = new WatermarkEditSheetComposables();
    /**
     * The slots are not final, so any code can reassign them after class load, and the getters
     * then return the new value rather than the one set in the static block.
     */
    public static v6.f_2 lambda_1;
    /**
     * lambda_2 and lambda_3 are typed v6.e_2 while the other five are v6.f_2, so a replacement
     * value must match its slot's own type.
     */
    public static v6.e_2 lambda_2;
    public static v6.e_2 lambda_3;
    public static v6.f_2 lambda_4;
    public static v6.f_2 lambda_5;
    public static v6.f_2 lambda_6;
    public static v6.f_2 lambda_7;

    static {
        // The static block runs after INSTANCE is created, and class initialization finishes
        // before outside code can reach INSTANCE, so its getters see filled slots.
        ComposableSingletons$WatermarkEditSheetKt$lambda_1$1 composableSingletons$WatermarkEditSheetKt$lambda_1$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_1$1.INSTANCE;
        lambda_1 = new androidx.compose.runtime.internal.b_2(-1402566554, composableSingletons$WatermarkEditSheetKt$lambda_1$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_2$1 composableSingletons$WatermarkEditSheetKt$lambda_2$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_2$1.INSTANCE;
        lambda_2 = new androidx.compose.runtime.internal.b_2(1643846092, composableSingletons$WatermarkEditSheetKt$lambda_2$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_3$1 composableSingletons$WatermarkEditSheetKt$lambda_3$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_3$1.INSTANCE;
        lambda_3 = new androidx.compose.runtime.internal.b_2(-486496647, composableSingletons$WatermarkEditSheetKt$lambda_3$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_4$1 composableSingletons$WatermarkEditSheetKt$lambda_4$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_4$1.INSTANCE;
        lambda_4 = new androidx.compose.runtime.internal.b_2(-954189808, composableSingletons$WatermarkEditSheetKt$lambda_4$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_5$1 composableSingletons$WatermarkEditSheetKt$lambda_5$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_5$1.INSTANCE;
        lambda_5 = new androidx.compose.runtime.internal.b_2(-39917725, composableSingletons$WatermarkEditSheetKt$lambda_5$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_6$1 composableSingletons$WatermarkEditSheetKt$lambda_6$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_6$1.INSTANCE;
        lambda_6 = new androidx.compose.runtime.internal.b_2(-1031621465, composableSingletons$WatermarkEditSheetKt$lambda_6$1, false);
        ComposableSingletons$WatermarkEditSheetKt$lambda_7$1 composableSingletons$WatermarkEditSheetKt$lambda_7$1 = ComposableSingletons$WatermarkEditSheetKt$lambda_7$1.INSTANCE;
        lambda_7 = new androidx.compose.runtime.internal.b_2(-1869583243, composableSingletons$WatermarkEditSheetKt$lambda_7$1, false);
    }

    public final v6.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final v6.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final v6.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final v6.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final v6.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final v6.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final v6.f_2 getLambda_7$app_release() {
        return lambda_7;
    }
}
