/*
 * Draws the contents of the new-diary button: an icon, a gap of 8, then the label text. When the
 * changed-mask test and A() both pass, it only calls O() and draws nothing. The icon vector is
 * built on first use and kept in the static f0.e_2.i, so every later composition reuses that one
 * instance instead of rebuilding the path. Callers use the single INSTANCE and pass three untyped
 * arguments, which are cast back on entry.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.n2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.q0_2
import androidx.compose.ui.graphics.r_2

import d.k0_2

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import v6.f_2

internal class DiaryScreenImportButtonContent : Lambda<Any?>(3), f_2 {
  override operator fun invoke(
    scopeArg: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    // The three arguments arrive untyped, so passing anything other than these types fails here
    // with a ClassCastException.
    val rowScope = scopeArg as u0_2
    val composer = composerArg as j_2
    val changed = (changedArg as Number).toInt()
    // This three-argument lambda tests the mask 0x51 against 16, not 0xb against 2. For example,
    // changed = 0x10 with A() true skips drawing.
    if ((changed and 0x51) == 16 && (composer as n_2).A()) {
      composer.O()
    } else {
      // Build the add icon once and cache it
      var addIcon = f0.e_2.i
      // This is the same build-once pattern as the delete icon, with its own static field.
      if (addIcon == null) {
        // The path steps below add to pathNode.b. That list is added to the builder with the fill,
        // and only then does builder.b() produce the icon that is stored.
        val builder = androidx.compose.ui.graphics.vector.d_2("Filled.Add", false)
        val fill = q0_2(r_2.b)
        val pathNode = k0_2(25)
        pathNode.K(19.0F, 13.0F)
        pathNode.H(-6.0F)
        pathNode.S(6.0F)
        pathNode.H(-2.0F)
        pathNode.S(-6.0F)
        pathNode.G(5.0F)
        pathNode.S(-2.0F)
        pathNode.H(6.0F)
        pathNode.R(5.0F)
        pathNode.H(2.0F)
        pathNode.S(6.0F)
        pathNode.H(6.0F)
        pathNode.S(2.0F)
        pathNode.A()
        androidx.compose.ui.graphics.vector.d_2.a(builder, pathNode.b as ArrayList<*>, fill)
        addIcon = builder.b()
        f0.e_2.i = addIcon
      }
      val modifier = androidx.compose.ui.j_2.b
      // The icon is sized 20 and passes null for its label, because the 新建日记 text follows it.
      m0_2.b(addIcon, null, w0_2.l(modifier, 20F), 0L, composer, 432, 8)
      // This puts a gap of 8 between the icon and the text, built from the same base modifier.
      androidx.compose.foundation.layout.a_2.c(w0_2.l(modifier, 8F), composer)
      val fontWeight = androidx.compose.ui.text.font.n_2.e
      n2_2.b(
          "新建日记", null, 0L, androidx.compose.ui.text.platform.extensions.b_2.I(16), null,
          fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
      )
    }
    // Both branches return this same value, so a caller cannot tell a skipped pass from a drawn
    // one.
    return m6.d_2.a
  }
  companion object {
    public val INSTANCE = DiaryScreenImportButtonContent()
  }
}
