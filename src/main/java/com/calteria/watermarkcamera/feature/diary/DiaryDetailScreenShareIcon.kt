/*
 * Two-argument lambda that passes the icon from a_2.z() and the label "分享" (Share) to m0_2.b, and
 * is exposed through one shared INSTANCE.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.material3.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

import kotlin.jvm.internal.Lambda

internal class DiaryDetailScreenShareIcon : Lambda<Any?>(2), v6.e_2 {
  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as j_2
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as n_2).A()) {
      composer.O()
    } else {
      m0_2.b(kotlin.coroutines.intrinsics.a_2.z(), "分享", null, 0L, composer, 48, 12)
    }
    // The same m6.d_2.a value is returned whether drawing ran or was skipped.
    return m6.d_2.a
  }
  companion object {
    public val INSTANCE = DiaryDetailScreenShareIcon()
  }
}
