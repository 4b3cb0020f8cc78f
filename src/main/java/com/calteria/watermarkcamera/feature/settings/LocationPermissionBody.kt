/*
 * Draws the body of the location purpose dialog through one n2_2.b call with no receiver. The text
 * names the permission, says where the location is used and says how the user can withdraw it.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl

/** 权限说明 Dialog 的正文：权限名称、使用场景与使用方式。 */
internal object LocationPermissionBody : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.O()
            return
        }
        // The \n\n separators put a blank line between the three sections. The slot that takes a
        // color in CancelLabel is 0L here.
        n2_2.b(
            "权限名称：位置信息（确切/大致位置）\n\n" +
                "使用场景：开启「自动地点」后，将当前位置写入照片水印，便于打卡与旅行记录。\n\n" +
                "使用方式：仅在您同意授权后获取位置；可随时在设置中关闭「自动地点」或在系统设置中撤销权限。关闭后不影响拍照与其它水印功能。",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}
