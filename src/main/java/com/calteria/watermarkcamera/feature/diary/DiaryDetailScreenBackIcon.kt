/*
 * Two-argument lambda that passes the icon from f_2.N() and the label "返回" (Back) to m0_2.b, and
 * is reached through one shared INSTANCE.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.material3.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

import kotlin.jvm.internal.Lambda

import w.f_2

internal class DiaryDetailScreenBackIcon : Lambda<Any?>(2), v6.e_2 {
  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as j_2
    // Drawing is skipped in favour of O() only when changedArg masked with 0xb equals 2 and A()
    // returns true.
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as n_2).A()) {
      composer.O()
    } else {
      m0_2.b(f_2.N(), "返回", null, 0L, composer, 48, 12)
    }
    return m6.d_2.a
  }
  companion object {
    public val INSTANCE = DiaryDetailScreenBackIcon()
  }
}
