/*
 * Holds the two composable lambdas behind the preview screen. PreviewBody draws the screen, and
 * PreviewRestart calls PreviewScreenKt.PreviewScreen again with the saved arguments and flags.
 * PreviewBody's state is keyed on imagePath, so the decoded bitmap, the saved uri and the save
 * effect all reset together when the path changes. Share depends on that effect finishing, since
 * it reads the uri the effect stores.
 */
package com.calteria.watermarkcamera.feature.preview

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.watermark.WatermarkOverlay
import com.calteria.watermarkcamera.feature.watermark.WatermarkUiState
import com.calteria.watermarkcamera.ui.content

/**
 * The themed preview (PreviewScreen$1): the capture with its watermark card while the baked photo is
 * saved to the gallery and the diary; then onSaved(id), or onSaved(null) when saving failed.
 * The preview stays: 重拍 goes back to the camera, 分享 sends the saved photo once it is saved.
 */
internal class PreviewBody(
    private val viewModel: CameraViewModel,
    private val imagePath: String,
    private val onBack: () -> Unit,
    private val onSaved: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, i: Int) = composer.content {
        val context = LocalContext.current
        val ui = viewModel.uiState.collectAsState()
        // decodeFile yields null for a missing or undecodable file, and the ?. then leaves photo
        // null, so the frame below shows the overlay alone.
        val photo = remember(imagePath) { BitmapFactory.decodeFile(imagePath)?.asImageBitmap() }
        // Starts null for each new imagePath, so a share tap cannot send an earlier photo's uri.
        var savedUri by remember(imagePath) { mutableStateOf<String?>(null) }
        // savedUri is written before onSaved runs, so by the time the caller learns of the save,
        // share already has its uri.
        LaunchedEffect(imagePath) {
            val id = viewModel.bakeAndSave(imagePath)
            // A null id, a missing entry or a null uri all leave savedUri null, so share taps then
            // do nothing.
            savedUri = id?.let { MyApplication.appRepositories.diaryRepository.getById(it)?.uri }
            onSaved(id)
        }
        Scaffold(topBar = {
            TopAppBar(title = PreviewTitle.instance, navigationIcon = { IconButton(onBack, content = PreviewBackIcon.instance) })
        }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Box(Modifier.fillMaxWidth().aspectRatio(3f / 4f)) {
                    if (photo != null) Image(photo, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    // A new WatermarkUiState is built from ui.value on every recomposition, so the
                    // overlay follows template and live changes while the photo stays fixed.
                    WatermarkOverlay(WatermarkUiState(ui.value.template, ui.value.live))
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    OutlinedButton(onBack, Modifier.weight(1f), content = RetakeLabel.instance)
                    Button({
                        val uri = savedUri ?: return@Button
                        // The type is always image/jpeg, and the read grant lets the chosen app
                        // open the content uri.
                        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(send, null))
                    }, Modifier.weight(1f), content = ShareLabel.instance)
                }
            }
        }
    }
}

/** Restart lambda of PreviewScreen (PreviewScreen$2): calls it again with the same arguments. */
internal class PreviewRestart(
    private val imagePath: String,
    private val viewModel: CameraViewModel,
    private val onBack: () -> Unit,
    private val onSaved: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The casts give the function types and the composer the parameter types PreviewScreen
     * declares, and bit 1 is set in the captured flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) = PreviewScreenKt.PreviewScreen(imagePath, viewModel, onBack as v6.a_2,
        onSaved as v6.c_2, composer as androidx.compose.runtime.j_2, androidx.compose.runtime.updateChangedFlags(changed or 1))
}
