/*
 * Does the same single assignment as DismissPurposeDialog. CancelPurposeButton creates this one
 * and stores it as its cancel handler.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.MutableState

/** 关闭权限说明 Dialog（“取消”按钮的 onClick）。 */
internal class DismissPurposeDialogOnCancel(private val showLocationPurposeDialog: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        showLocationPurposeDialog.value = false
    }
}
