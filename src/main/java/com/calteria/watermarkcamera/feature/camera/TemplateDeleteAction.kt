/*
 * Deletes a user template through the view model; for a builtin template it only posts a message
 * to state and never calls deleteTemplate.
 */
package com.calteria.watermarkcamera.feature.camera

import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlinx.coroutines.flow.update

internal class TemplateDeleteAction(
    private val viewModel: CameraViewModel,
) : (WatermarkTemplate) -> Unit {
    override fun invoke(template: WatermarkTemplate) {
        if (template.builtin) {
            viewModel.state.update { it.copy(message = "内置模板不可删除") }
        } else {
            viewModel.deleteTemplate(template)
        }
    }
}
