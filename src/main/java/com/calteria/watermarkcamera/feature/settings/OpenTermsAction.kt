/*
 * Starts TermsActivity through an explicit Intent on the held context each time this function
 * object is invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context
import android.content.Intent

import com.calteria.watermarkcamera.TermsActivity

internal class OpenTermsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, TermsActivity::class.java))
    }
}
