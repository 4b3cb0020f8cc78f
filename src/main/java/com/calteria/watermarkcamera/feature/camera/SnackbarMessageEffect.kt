/*
 * Shows the pending UI message once as a snackbar and clears it afterwards; returns at once when
 * there is none.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun snackbarMessageEffect(
    ui: State<CameraUiModel>,
    snackbarHostState: SnackbarHostState,
    viewModel: CameraViewModel,
) {
    val message = ui.value.message ?: return
    // showSnackbar suspends until the snackbar is dismissed, so the message stays in state until
    // then.
    snackbarHostState.showSnackbar(message)
    viewModel.state.update { it.copy(message = null) }
}
