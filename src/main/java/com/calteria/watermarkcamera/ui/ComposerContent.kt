package com.calteria.watermarkcamera.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable body from hand-lowered code that holds the composer, as `invoke` does. */
@Suppress("UNCHECKED_CAST")
fun Composer.content(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 1)
