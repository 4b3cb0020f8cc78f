/*
 * Shows one diary entry looked up by id, with its image, its texts, and actions to share, delete,
 * re-watermark with another built-in template, or toggle favorite. The entry lives in local state
 * that starts as null and is filled by an effect keyed on entryId. After a successful rebake or a
 * favorite toggle it is fetched again from the view model's repository, so the screen shows the
 * stored row rather than a locally edited copy. Sharing and rebaking run in a coroutine scope tied
 * to this composition, and a rebaking flag swaps the template chips for a progress row while a
 * rebake runs.
 */
package com.calteria.watermarkcamera.feature.diary

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.data.diary.DiaryEntity
import com.calteria.watermarkcamera.feature.watermark.BuiltinTemplates
import com.calteria.watermarkcamera.ui.theme.AppColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 单条日记详情：大图 + 完整文字 + 收藏 + 删除 + 分享。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiaryDetailScreen(entryId: Long, viewModel: DiaryViewModel, onBack: () -> Unit) {
    // Null means "not loaded yet": the body shows a loading label and the share and delete buttons
    // do nothing until the lookup completes.
    var entry by remember { mutableStateOf<DiaryEntity?>(null) }
    // True only while a rebake coroutine is running; it hides the chips so no second template can
    // be chosen mid-run.
    var rebaking by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Taken from the application container rather than the view model; the share action uses it
    // only to decode images and write cache files.
    val photoSaver = MyApplication.getInstance().container.photoRepository

    // Keyed on entryId so the lookup runs again if the screen is recomposed for a different entry,
    // replacing whatever entry was shown before.
    LaunchedEffect(entryId) {
        entry = viewModel.repository.getById(entryId)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("日记", style = MaterialTheme.typography.titleLarge) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "返回",
                            tint = AppColors.headerText)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        scope.launch {
                            // The whole share action is skipped if the entry has not loaded yet.
                            entry?.let { e ->
                                val uri = Uri.parse(e.uri)
                                val shareUri = if (uri.scheme == "content") uri else {
                                    // Decoding runs on the IO dispatcher. A null bitmap ends the
                                    // coroutine silently, so the user gets no chooser and no
                                    // message.
                                    val bmp = withContext(Dispatchers.IO) {
                                        photoSaver.decodePathOrUri(e.uri)
                                    } ?: return@launch
                                    // A null result from the cache write likewise aborts without
                                    // feedback. Otherwise the returned file is wrapped in a
                                    // content URI under the "<packageName>.fileprovider"
                                    // authority, which must match the provider declared for the
                                    // app.
                                    photoSaver.saveToCache(bmp)?.let {
                                        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", it)
                                    } ?: return@launch
                                }
                                // The MIME type is fixed to JPEG whatever the stored image format
                                // is.
                                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "image/jpeg"
                                    putExtra(Intent.EXTRA_STREAM, shareUri)
                                    // Gives the receiving app temporary read access to the content
                                    // URI; without it, FileProvider URIs cannot be opened by the
                                    // target.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                // Wrapping the intent in a chooser makes the system show an app
                                // picker even when a default handler exists.
                                context.startActivity(Intent.createChooser(sendIntent, "分享照片"))
                            }
                        }
                    }) {
                        Icon(Icons.Filled.Share, contentDescription = "分享",
                            tint = AppColors.headerText)
                    }
                    IconButton(onClick = {
                        entry?.let {
                            // Delete is handed to the view model and the screen leaves at once,
                            // without waiting for a result or asking for confirmation.
                            viewModel.delete(it)
                            onBack()
                        }
                    }) {
                        Icon(Icons.Filled.Delete, contentDescription = "删除",
                            tint = AppColors.headerText)
                    }
                }
            )
        }
    ) { padding ->
        val e = entry
        // Shown both while loading and when the lookup returns null, so an unknown id stays on
        // this label.
        if (e == null) {
            Text("加载中…", modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                // The URI doubles as the memory and disk cache key, so a rebake that writes a new
                // image under the same URI may still display the cached image.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(e.uri)
                        .memoryCacheKey(e.uri)
                        .diskCacheKey(e.uri)
                        .crossfade(100)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(16.dp))
                )
                Spacer(Modifier.height(12.dp))
                // Blank texts are skipped entirely rather than leaving an empty line.
                if (e.customText.isNotBlank()) {
                    Text(e.customText, style = MaterialTheme.typography.titleLarge)
                }
                if (e.placeText.isNotBlank()) {
                    Text(e.placeText, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(Modifier.height(12.dp))

                // 换模板二次加水印：有原图才能重贴
                val canRebake = !e.originalUri.isNullOrBlank()
                Text(
                    "换个模板二次加水印",
                    style = MaterialTheme.typography.labelLarge,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = if (canRebake) "点选模板，用原图重新生成水印"
                    else "该条目无原图底片，无法换模板（新拍/导入的日记可用）",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                )
                Spacer(Modifier.height(8.dp))
                // While a rebake runs, the chip row is replaced by a spinner, so no template can
                // be picked during it.
                if (rebaking) {
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            color = AppColors.accent,
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text("正在生成…", style = MaterialTheme.typography.bodyMedium)
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // One chip for each built-in template. The row scrolls sideways, so any
                        // number of templates fits.
                        BuiltinTemplates.getAll().forEach { tmpl ->
                            val selected = tmpl.id == e.templateId
                            // The chip matching the entry's current templateId gets a check mark,
                            // and tapping it does nothing because the image already uses that
                            // template.
                            AssistChip(
                                enabled = canRebake,
                                onClick = {
                                    if (!canRebake) {
                                        Toast.makeText(context, "无原图，无法换模板", Toast.LENGTH_SHORT).show()
                                        return@AssistChip
                                    }
                                    if (selected || rebaking) return@AssistChip
                                    scope.launch {
                                        // The flag is set before the call and cleared after it.
                                        // For example, picking a second template shows the spinner
                                        // until rebake returns, then the chips come back.
                                        rebaking = true
                                        // The result is used as a plain success flag: true reloads
                                        // the entry, false shows a retry message and leaves the
                                        // shown entry unchanged.
                                        val ok = viewModel.rebake(e.id, tmpl.id)
                                        rebaking = false
                                        if (ok) {
                                            // Reloading by id picks up the new templateId, so the
                                            // check mark moves to the chosen chip.
                                            entry = viewModel.repository.getById(entryId)
                                            Toast.makeText(context, "已换成「${tmpl.name}」",
                                                Toast.LENGTH_SHORT).show()
                                        } else {
                                            Toast.makeText(context, "换模板失败，请重试",
                                                Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                },
                                label = { Text(if (selected) "✓ ${tmpl.name}" else tmpl.name) },
                            )
                        }
                    }
                }

                Spacer(Modifier.height(12.dp))
                // Toggling goes through the view model. The entry is then fetched again so the
                // button label follows the stored favorite value.
                Button(
                    onClick = {
                        viewModel.toggleFavorite(e)
                        scope.launch { entry = viewModel.repository.getById(entryId) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The label shows the opposite action: a favorited entry offers to unfavorite,
                    // otherwise it offers to favorite.
                    Text(if (e.favorite) "取消收藏" else "收藏")
                }
            }
        }
    }
}
