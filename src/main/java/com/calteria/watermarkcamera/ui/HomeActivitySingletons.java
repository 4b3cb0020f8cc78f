/*
 * Holds one shared composable lambda, created once under the fixed key 1660589910.
 */
package com.calteria.watermarkcamera.ui;

public abstract class HomeActivitySingletons {
    public static final androidx.compose.runtime.internal.b_2 settingsDestination = new androidx.compose.runtime.internal.b_2(1660589910, ComposableSingletons$HomeActivityKt$lambda_1$1.INSTANCE, false);
}
