/*
 * Draws the diary bar's title block: a layout node holding a title line with a subtitle line
 * beneath it. Unless the 0xb mask test and A() both pass, in which case only O() is called, it
 * opens groups and creates or reuses the node. It then writes the measure policy, local map and
 * composite key hash into that node, emits both texts, and closes the groups in one call. Callers
 * use the single INSTANCE.
 */
package com.calteria.watermarkcamera.feature.diary

import a2.t_2

import androidx.compose.material3.n2_2
import androidx.compose.material3.q2_2
import androidx.compose.material3.r2_2
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.f_2

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.x_2

import com.calteria.watermarkcamera.ui.theme.AppColors

internal class DiaryScreenTitle : Lambda<Any?>(2), v6.e_2 {
  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as j_2
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as n_2).A()) {
      composer.O()
    } else {
      val composerImpl = composer as n_2
      composerImpl.T(-483455358)
      val modifier = androidx.compose.ui.j_2.b
      val measurePolicy = androidx.compose.foundation.layout.t_2.a(
          androidx.compose.foundation.layout.j_2.c, t_2.o, composerImpl)
      composerImpl.T(-1323940314)
      // P is captured here, before the node work, and compared with J() afterwards. The same value
      // is both the hash written and the key handed to s.
      val compositeKeyHash = composerImpl.P
      val localMap = composerImpl.o()
      val nodeFactory = f_2.b
      val skippableContent = p_2.k(modifier)
      if (composerImpl.a !is androidx.compose.runtime.d_2) {
        x_2.v()
      }
      composerImpl.W()
      // The two node paths are exclusive on O. The K writes that follow run on both paths, so the
      // measure policy and local map are written on every pass that is not skipped.
      if (composerImpl.O) {
        composerImpl.n(nodeFactory)
      } else {
        composerImpl.j0()
      }
      x_2.K(composerImpl, measurePolicy, f_2.e)
      x_2.K(composerImpl, localMap, f_2.d)
      val setCompositeKeyHash = f_2.f
      // The hash is written only when O is set or J() differs from the value read earlier. An
      // unchanged hash costs no write.
      if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
        androidx.activity.b_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      androidx.activity.b_2.t(0, skippableContent, b2_2(composerImpl), composerImpl, 2058660585)
      val typographyLocal = r2_2.a
      // Title and subtitle read different fields, e and k, of the same typography value, so a
      // theme change reaches both lines.
      val titleStyle = (composerImpl.l(typographyLocal) as q2_2).e
      val textColor = AppColors.titleText.value.toLong()
      n2_2.b(
          "日记相册", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          titleStyle, composerImpl, 390, 0, 65530
      )
      val subtitleStyle = (composerImpl.l(typographyLocal) as q2_2).k
      // The subtitle colour is derived from the title colour with factor 0.55F. Changing
      // AppColors.titleText shifts both lines.
      n2_2.b(
          "每天一张 · 记录生活", null, r_2.b(textColor, 0.55F), 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 390, 0, 65530
      )
      // This closes the groups opened above. Adding or removing a group start without a matching
      // change here breaks the pairing.
      androidx.activity.b_2.x(composerImpl, false, true, false, false)
    }
    // Returns the same static value whether the block drew or was skipped.
    return m6.d_2.a
  }
  companion object {
    /**
     * One shared instance, so each composition does not need a new lambda.
     */
    public val INSTANCE = DiaryScreenTitle()
  }
}
