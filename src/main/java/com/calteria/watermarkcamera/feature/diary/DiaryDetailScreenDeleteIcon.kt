/*
 * Two-argument lambda that passes a vector labelled "删除" (Delete) to m0_2.b. It builds that vector
 * on first use and keeps it in the shared static q_2.Z, so later calls find it non-null and reuse
 * it.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.material3.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.q0_2
import androidx.compose.ui.graphics.r_2

import d.k0_2

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import v.q_2

internal class DiaryDetailScreenDeleteIcon : Lambda<Any?>(2), v6.e_2 {
  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as j_2
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as n_2).A()) {
      composer.O()
    } else {
      // Build the delete icon once and cache it
      var deleteIcon = q_2.Z
      // Only a null q_2.Z triggers the build below. The builder is named "Filled.Delete", and its
      // path is filled with q0_2(r_2.b).
      if (deleteIcon == null) {
        val builder = androidx.compose.ui.graphics.vector.d_2("Filled.Delete", false)
        val fill = q0_2(r_2.b)
        val pathNode = k0_2(25)
        pathNode.K(6.0F, 19.0F)
        pathNode.C(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
        pathNode.H(8.0F)
        pathNode.C(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
        pathNode.R(7.0F)
        pathNode.G(6.0F)
        pathNode.S(12.0F)
        // The path calls fall into two groups, one starting at K(6, 19) and one at K(19, 4), and
        // each group is ended by A().
        pathNode.A()
        pathNode.K(19.0F, 4.0F)
        pathNode.H(-3.5F)
        pathNode.J(-1.0F, -1.0F)
        pathNode.H(-5.0F)
        pathNode.J(-1.0F, 1.0F)
        pathNode.G(5.0F)
        pathNode.S(2.0F)
        pathNode.H(14.0F)
        pathNode.R(4.0F)
        pathNode.A()
        androidx.compose.ui.graphics.vector.d_2.a(builder, pathNode.b as ArrayList<*>, fill)
        deleteIcon = builder.b()
        // The value is stored before it is drawn, so this branch runs only while q_2.Z is null.
        q_2.Z = deleteIcon
      }
      m0_2.b(deleteIcon, "删除", null, 0L, composer, 48, 12)
    }
    return m6.d_2.a
  }
  companion object {
    public val INSTANCE = DiaryDetailScreenDeleteIcon()
  }
}
