/*
 * Handles the picker result. A null Uri does nothing. Otherwise it calls importAndWatermark with
 * "check_in" in the given scope, and opens the entry if an id comes back.
 */
package com.calteria.watermarkcamera.feature.diary

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiaryScreenImportResultAction(
    private val scope: CoroutineScope,
    private val viewModel: DiaryViewModel,
    private val onOpenEntry: (Long) -> Unit
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            scope.launch {
                val newId = viewModel.importAndWatermark(uri, "check_in")
                if (newId != null) {
                    onOpenEntry(newId)
                }
            }
        }
    }
}
