/*
 * Holds four static final lambda fields for the preview screen, each built once at class load as a
 * b_2 from its own fixed key, the ComposableSingletons$PreviewScreenKt singleton with the same
 * number, and false.
 */
package com.calteria.watermarkcamera.feature.preview;

public abstract class PreviewComposables {
    /**
     * Each field's number matches the number in its singleton's class name; keep the two aligned
     * when adding or renaming a field.
     */
    public static final androidx.compose.runtime.internal.b_2 lambda_1 = new androidx.compose.runtime.internal.b_2(886721490, ComposableSingletons$PreviewScreenKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_2 = new androidx.compose.runtime.internal.b_2(375341971, ComposableSingletons$PreviewScreenKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_3 = new androidx.compose.runtime.internal.b_2(952295509, ComposableSingletons$PreviewScreenKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.b_2 lambda_4 = new androidx.compose.runtime.internal.b_2(458828444, ComposableSingletons$PreviewScreenKt$lambda_4$1.INSTANCE, false);
}
