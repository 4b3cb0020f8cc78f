/*
 * Two-argument lambda that passes the text "日记详情" (Diary details) to n2_2.b, with the other
 * arguments before the composer left null, zero or false. It is exposed through one shared
 * INSTANCE.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.material3.n2_2

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

import kotlin.jvm.internal.Lambda

internal class DiaryDetailScreenTitle : Lambda<Any?>(2), v6.e_2 {
  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as j_2
    // This is the same skip check as the icon lambdas use: O() runs only when the mask gives 2 and
    // A() is true.
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as n_2).A()) {
      composer.O()
    } else {
      n2_2.b(
        "日记详情", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 6, 0, 131070
      )
    }
    return m6.d_2.a
  }
  companion object {
    public val INSTANCE = DiaryDetailScreenTitle()
  }
}
