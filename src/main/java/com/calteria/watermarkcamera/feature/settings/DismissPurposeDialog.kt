/*
 * Clears the shared purpose-dialog flag when invoked. If the flag is already false, it simply
 * stays false.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.MutableState

/** 关闭权限说明 Dialog。 */
internal class DismissPurposeDialog(private val showLocationPurposeDialog: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        showLocationPurposeDialog.value = false
    }
}
