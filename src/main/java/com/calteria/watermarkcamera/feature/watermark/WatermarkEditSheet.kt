/*
 * Builds the bottom-sheet editor for one watermark template, with a live preview and four tabs for
 * content, style, position and saving. The sheet does not keep its own copy of the template's
 * fields or appearance: each edit builds a new value with copy() from the template it was handed
 * and passes it up through a callback. Changes only show after the caller passes back an updated
 * template. Only the tab choice, the short-text draft and the save-name draft are held locally.
 * Small private composables share the layout and colour helpers, and two mapping functions turn a
 * position into a preview alignment and a grid label.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.FormatSize
import androidx.compose.material.icons.outlined.Mood
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.ShortText
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteria.watermarkcamera.ui.theme.AppColors
import kotlin.math.roundToInt

/**
 * Sheet-wide dark palette shared by every composable below, so the cards, dividers and muted
 * captions match across tabs.
 */
private val SheetBg = Color(0xFF121417)
private val CardBg = Color(0xFF1C1E24)
private val Muted = Color(0xFF9CA3AF)
/**
 * Used for divider lines, card borders and unfocused text-field borders alike; changing it
 * restyles all three.
 */
private val Line = Color(0xFF2A2D36)

/**
 * Entry point of the editor, and the only public composable here. Opting in is needed because
 * ModalBottomSheet and its state are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatermarkEditSheet(
    template: WatermarkTemplate,
    live: LiveContext = LiveContext(),
    onDismiss: () -> Unit,
    onFieldsChange: (WatermarkFields) -> Unit,
    onAppearanceChange: (WatermarkAppearance) -> Unit,
    onSaveTemplate: (String?) -> Unit,
    onUpdateTemplate: (String) -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open fully expanded, with no half-height stop,
    // so the preview and the whole tab area are visible at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Not keyed, so the selected tab survives a new template object coming in while the sheet
    // stays in composition; it resets only when the sheet leaves composition.
    var tab by remember { mutableStateOf(EditTab.Content) }
    // Local draft of the short text so typing stays responsive. It is keyed on the template id and
    // the stored customText, so it resets when another template is shown or the stored text
    // changes from outside. When the stored text simply echoes what was typed, the reset gives the
    // same value.
    var text by remember(template.id, template.fields.customText) { mutableStateOf(template.fields.customText) }
    // Keyed on the id only, so a half-typed name is not wiped when the caller pushes field or
    // appearance edits for the same template. Built-in templates start empty, because their own
    // name is not offered as a name for a new copy.
    var saveName by remember(template.id) {
        mutableStateOf(if (template.builtin) "" else template.name)
    }
    // Read again on every recomposition. The tab lambdas below capture this snapshot, so each
    // copy() starts from the latest template the caller supplied.
    val fields = template.fields
    val appearance = template.appearance
    // Controls which save actions SaveTab offers: only non-built-in templates can be updated in
    // place.
    val isUserTemplate = !template.builtin

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = SheetBg,
        contentColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.55f),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text("编辑水印", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    Text(template.name, color = Muted, fontSize = 12.sp)
                }
                OutlinedButton(onClick = onDismiss) { Text("完成") }
            }
            Spacer(Modifier.height(12.dp))
            MiniPreviewCard(template = template, live = live)
            Spacer(Modifier.height(14.dp))
            EditTabBar(active = tab, onSelect = { tab = it })
            Spacer(Modifier.height(14.dp))

            // A fixed 340dp scrolling area keeps the sheet the same height whatever tab is active,
            // so switching tabs does not make the sheet jump. Longer tabs scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(340.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Used as a statement on an enum subject, so Kotlin requires it to cover every
                // EditTab entry. A new entry also shows up in EditTabBar automatically and must
                // get a branch here.
                when (tab) {
                    // The text callback does two things: it updates the local draft at once for
                    // the field, and it sends a copy of the fields with the new customText up to
                    // the caller.
                    EditTab.Content -> ContentTab(
                        fields = fields,
                        text = text,
                        onTextChange = {
                            text = it
                            onFieldsChange(fields.copy(customText = it))
                        },
                        onFieldsChange = onFieldsChange,
                    )
                    EditTab.Style -> StyleTab(
                        appearance = appearance,
                        onAppearanceChange = onAppearanceChange,
                    )
                    // Only the position is handed down. The full appearance is rebuilt here, so
                    // PositionTab does not need to know about the other appearance properties.
                    EditTab.Position -> PositionTab(
                        position = appearance.position,
                        onSelect = {
                            onAppearanceChange(appearance.copy(position = it))
                        },
                    )
                    // Both save callbacks receive the current draft name as typed, with nothing
                    // trimmed or checked here, so an empty string can reach the caller.
                    EditTab.Save -> SaveTab(
                        isUserTemplate = isUserTemplate,
                        saveName = saveName,
                        onNameChange = { saveName = it },
                        onUpdate = { onUpdateTemplate(saveName) },
                        onSaveAsNew = { onSaveTemplate(saveName) },
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}

/**
 * Shows the real watermark renderer against a dark gradient card, placed at the template's chosen
 * grid position, so edits can be judged in context.
 */
@Composable
private fun MiniPreviewCard(
    template: WatermarkTemplate,
    live: LiveContext,
) {
    // Every blank live value is swapped for fixed sample text, so the preview never renders empty
    // rows when no time, date, location or weather is known yet. Non-blank live values pass
    // through unchanged.
    val previewLive = live.copy(
        timeText = live.timeText.ifBlank { "14:28" },
        dateText = live.dateText.ifBlank { "2026.10.20 星期一" },
        locationText = live.locationText.ifBlank { "当前位置" },
        weatherText = live.weatherText.ifBlank { "晴 22°" },
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 148.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(listOf(Color(0xFF2A2A32), Color(0xFF1A1A20))))
            .border(1.dp, Line, RoundedCornerShape(16.dp)),
    ) {
        // matchParentSize lets this overlay take the card's size without affecting how the card
        // itself is measured; the card is sized by its other children and heightIn(min = 148.dp).
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Brush.verticalGradient(listOf(Color(0x33404860), Color(0x66101820)))),
        )
        // The two padding calls add up, so the watermark sits 24dp from the top edge, 14dp from
        // the bottom and 12dp from the sides. The width is capped at 280dp so a long watermark
        // wraps instead of spanning the whole card.
        Box(
            modifier = Modifier
                .align(previewAlignment(template.appearance.position))
                .padding(horizontal = 12.dp, vertical = 14.dp)
                .padding(top = 10.dp)
                .widthIn(max = 280.dp),
        ) {
            // Wraps the template and the filled-in context in the same state type the renderer
            // takes, so the preview goes through the same drawing path as the real watermark.
            WatermarkEditPreview(WatermarkUiState(template, previewLive))
        }
        Text(
            text = "实时预览",
            color = Color.White.copy(alpha = 0.35f),
            fontSize = 10.sp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
        )
    }
}

/**
 * One equal-width chip per EditTab entry, laid out in the enum's declaration order.
 */
@Composable
private fun EditTabBar(active: EditTab, onSelect: (EditTab) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBg)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Iterating entries means the tab order and count come from the enum itself; each chip
        // gets weight(1f), so with four entries each takes a quarter of the row after the 4dp
        // gaps.
        EditTab.entries.forEach { tab ->
            val selected = active == tab
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (selected) AppColors.Blue else Color.Transparent)
                    .clickable { onSelect(tab) }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = tab.label,
                    color = if (selected) AppColors.Text else Muted,
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Each toggle builds a copy of the given fields with exactly one flag changed. Two toggles flipped
 * before the caller recomposes would both start from the same snapshot, and the later one wins.
 */
@Composable
private fun ContentTab(
    fields: WatermarkFields,
    text: String,
    onTextChange: (String) -> Unit,
    onFieldsChange: (WatermarkFields) -> Unit,
) {
    SectionCard {
        FieldToggle(
            icon = Icons.Outlined.AccessTime,
            title = "时间",
            desc = "显示当前时刻",
            checked = fields.showTime,
            onChecked = { onFieldsChange(fields.copy(showTime = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.CalendarMonth,
            title = "日期",
            desc = "显示日期与星期",
            checked = fields.showDate,
            onChecked = { onFieldsChange(fields.copy(showDate = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.Place,
            title = "地点",
            desc = "写入定位地址",
            checked = fields.showLocation,
            onChecked = { onFieldsChange(fields.copy(showLocation = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.Cloud,
            title = "天气",
            desc = "显示天气与气温",
            checked = fields.showWeather,
            onChecked = { onFieldsChange(fields.copy(showWeather = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.Mood,
            title = "心情",
            desc = "展示心情标签",
            checked = fields.showMood,
            onChecked = { onFieldsChange(fields.copy(showMood = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.ShortText,
            title = "短句",
            desc = "自定义文案",
            checked = fields.showCustomText,
            onChecked = { onFieldsChange(fields.copy(showCustomText = it)) },
        )
        DividerLine()
        FieldToggle(
            icon = Icons.Outlined.Storefront,
            title = "品牌",
            desc = "显示迅蜂水印相机",
            checked = fields.showBrand,
            onChecked = { onFieldsChange(fields.copy(showBrand = it)) },
        )
    }

    Spacer(Modifier.height(12.dp))
    // The second card edits the values that two of the toggles above switch on: the short text and
    // the mood.
    SectionCard {
        Text("短句内容", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // singleLine keeps the short text to one line, so Enter does not insert newlines into the
        // watermark text.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            colors = fieldColors(),
            shape = RoundedCornerShape(12.dp),
            placeholder = { Text("输入短句", color = Muted) },
            singleLine = true,
        )
        Spacer(Modifier.height(14.dp))
        Text("心情", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // The mood chips can be wider than the sheet, so the row scrolls sideways. The scroll
        // state is remembered so the offset survives recomposition.
        val scroll = rememberScrollState()
        Row(
            modifier = Modifier.horizontalScroll(scroll),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // NONE is left out as a chip; hiding the mood is done with the 心情 toggle instead.
            Mood.entries.filter { it != Mood.NONE }.forEach { mood ->
                val selected = fields.mood == mood && fields.showMood
                Text(
                    "${mood.emoji} ${mood.label}",
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(if (selected) AppColors.Blue else Color.White.copy(alpha = 0.08f))
                        .border(
                            1.dp,
                            if (selected) AppColors.Blue else Color.White.copy(alpha = 0.12f),
                            RoundedCornerShape(20.dp),
                        )
                        .clickable {
                            // Picking a mood also turns showMood on, so tapping a chip while moods
                            // are hidden makes the choice visible at once instead of having no
                            // visible effect.
                            onFieldsChange(fields.copy(mood = mood, showMood = true))
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (selected) AppColors.Text else Color.White.copy(alpha = 0.85f),
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * Style editing has three parts: text colour swatches, background presets and a size slider. Each
 * writes a single appearance property through copy().
 */
@Composable
private fun StyleTab(
    appearance: WatermarkAppearance,
    onAppearanceChange: (WatermarkAppearance) -> Unit,
) {
    SectionCard {
        Text("文字颜色", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            listOf(
                Color.White,
                Color.Black,
                AppColors.Blue,
                AppColors.Pink,
                AppColors.Green,
                AppColors.Warning,
                Color(0xFFFF6B9D),
                Color(0xFFFFD700),
            ).forEach { color ->
                val selected = appearance.primaryColorArgb == color.toArgb()
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(color, CircleShape)
                        .border(
                            if (selected) 3.dp else 1.dp,
                            if (selected) AppColors.Blue else Color.White.copy(alpha = 0.25f),
                            CircleShape,
                        )
                        .clickable {
                            // The swatch colour is stored as its ARGB int, which is the form the
                            // appearance model keeps.
                            onAppearanceChange(appearance.copy(primaryColorArgb = color.toArgb()))
                        },
                )
            }
        }
    }

    Spacer(Modifier.height(12.dp))
    SectionCard {
        Text("卡片底色", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Unlike the colour swatches, these chips show no selected state; they only write
            // backgroundArgb when tapped.
            BgPreset("透明", 0x00000000) { onAppearanceChange(appearance.copy(backgroundArgb = it)) }
            // Hex literals above Int.MAX_VALUE are typed Long in Kotlin, so toInt() is needed to
            // reinterpret the 32 bits as the signed Int the callback takes.
            BgPreset("深色玻璃", 0xCC121417.toInt()) { onAppearanceChange(appearance.copy(backgroundArgb = it)) }
            BgPreset("浅色玻璃", 0xCCFFFFFF.toInt()) { onAppearanceChange(appearance.copy(backgroundArgb = it)) }
            BgPreset("墨黑", 0xE61A1A1E.toInt()) { onAppearanceChange(appearance.copy(backgroundArgb = it)) }
        }
    }

    Spacer(Modifier.height(12.dp))
    SectionCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.FormatSize, contentDescription = null, tint = AppColors.Blue, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("水印大小", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
            // The label shows the stored scale itself, rounded to a whole percent: 1.05 gives
            // 105%. A stored value outside the slider range, such as 2.0, still reads 200% here
            // while the thumb rests at the 1.5 end.
            Text("${(appearance.scale * 100).roundToInt()}%", color = AppColors.Blue, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        // The coercion keeps the thumb inside 0.7..1.5 for any stored value. onValueChange fires
        // on every drag step, so the caller gets a stream of appearance copies, each with the new
        // scale and nothing else changed.
        Slider(
            value = appearance.scale.coerceIn(0.7f, 1.5f),
            onValueChange = { onAppearanceChange(appearance.copy(scale = it)) },
            valueRange = 0.7f..1.5f,
            colors = SliderDefaults.colors(
                thumbColor = AppColors.Blue,
                activeTrackColor = AppColors.Blue,
                inactiveTrackColor = Color.White.copy(alpha = 0.15f),
            ),
        )
        Text(
            "同步影响预览、取景与成片",
            color = Muted,
            fontSize = 11.sp,
        )
    }
}

/**
 * Lays out the nine positions as a 3×3 grid matching where the watermark would sit on the photo.
 * Tapping a cell reports that position; the highlight follows the position passed back in.
 */
@Composable
private fun PositionTab(
    position: WatermarkPosition,
    onSelect: (WatermarkPosition) -> Unit,
) {
    SectionCard {
        Text("九宫格位置", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(6.dp))
        Text("点击格子将水印放到对应区域", color = Muted, fontSize = 11.sp)
        Spacer(Modifier.height(14.dp))
        // The rows run from top to bottom and each row from left to right, so the grid's geometry
        // matches the name of each cell's position.
        val positions = listOf(
            listOf(WatermarkPosition.TOP_LEFT, WatermarkPosition.TOP_CENTER, WatermarkPosition.TOP_RIGHT),
            listOf(WatermarkPosition.CENTER_LEFT, WatermarkPosition.CENTER, WatermarkPosition.CENTER_RIGHT),
            listOf(WatermarkPosition.BOTTOM_LEFT, WatermarkPosition.BOTTOM_CENTER, WatermarkPosition.BOTTOM_RIGHT),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.35f)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF0E0F12))
                .border(1.dp, Line, RoundedCornerShape(16.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            positions.forEach { row ->
                Row(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    row.forEach { pos ->
                        val selected = position == pos
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    if (selected) AppColors.Blue.copy(alpha = 0.22f)
                                    else Color.White.copy(alpha = 0.05f),
                                )
                                .border(
                                    1.dp,
                                    if (selected) AppColors.Blue else Color.White.copy(alpha = 0.1f),
                                    RoundedCornerShape(10.dp),
                                )
                                .clickable { onSelect(pos) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = posLabel(pos),
                                color = if (selected) AppColors.Blue else Muted,
                                fontSize = 12.sp,
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The actions depend on the kind of template. A user template gets an in-place update plus
 * save-as-new; a built-in template only gets save-as-new, so built-ins are never overwritten from
 * here.
 */
@Composable
private fun SaveTab(
    isUserTemplate: Boolean,
    saveName: String,
    onNameChange: (String) -> Unit,
    onUpdate: () -> Unit,
    onSaveAsNew: () -> Unit,
    onDismiss: () -> Unit,
) {
    SectionCard {
        if (isUserTemplate) {
            Text("编辑模板名称", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(6.dp))
            Text(
                "可修改名称并保存当前样式到此模板",
                color = Muted,
                fontSize = 11.sp,
            )
        } else {
            Text("另存为我的模板", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(6.dp))
            Text(
                "保存后可在模板列表中选用、改名与删除",
                color = Muted,
                fontSize = 11.sp,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The same name field serves both actions, so whatever is typed becomes either the updated
        // name or the new template's name.
        OutlinedTextField(
            value = saveName,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            colors = fieldColors(),
            shape = RoundedCornerShape(12.dp),
            placeholder = { Text("模板名称") },
            singleLine = true,
        )
        Spacer(Modifier.height(16.dp))
        if (isUserTemplate) {
            Button(
                onClick = onUpdate,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Blue,
                    contentColor = AppColors.Text,
                ),
            ) { Text("保存更改", fontWeight = FontWeight.SemiBold) }
            Spacer(Modifier.height(8.dp))
            OutlinedButton(
                onClick = onSaveAsNew,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("另存为新模板") }
        } else {
            Button(
                onClick = onSaveAsNew,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Blue,
                    contentColor = AppColors.Text,
                ),
            ) { Text("保存", fontWeight = FontWeight.SemiBold) }
        }
        Spacer(Modifier.height(8.dp))
        // Closes the sheet the same way as the header button and the scrim; nothing is saved
        // automatically on dismiss.
        OutlinedButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("关闭编辑") }
    }
}

/**
 * A tappable chip that reports its fixed ARGB value. Turning that value into an appearance change
 * is left to the caller's lambda.
 */
@Composable
private fun BgPreset(label: String, argb: Int, onClick: (Int) -> Unit) {
    Text(
        label,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .clickable { onClick(argb) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 12.sp,
    )
}

/**
 * One labelled row with an icon, a title, a description and a switch. The weighted text column
 * takes the leftover width, so the switch stays pinned to the right edge however long the text is.
 */
@Composable
private fun FieldToggle(
    icon: ImageVector,
    title: String,
    desc: String,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.Blue.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription is null because the title text next to it already describes the
            // row.
            Icon(icon, contentDescription = null, tint = AppColors.Blue, modifier = Modifier.size(18.dp))
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(desc, color = Muted, fontSize = 11.sp)
        }
        Switch(
            checked = checked,
            onCheckedChange = onChecked,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.Text,
                checkedTrackColor = AppColors.Blue,
                uncheckedTrackColor = Color.White.copy(alpha = 0.2f),
                uncheckedThumbColor = Color.White,
            ),
        )
    }
}

/**
 * Shared dark rounded card. The content runs inside a Column, so whatever a caller emits stacks
 * vertically with 14dp inner padding.
 */
@Composable
private fun SectionCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(14.dp),
    ) { content() }
}

/**
 * A 1dp line drawn with a Box, used between the rows of the content toggles.
 */
@Composable
private fun DividerLine() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Line),
    )
}

@Composable
private fun fieldColors() = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    focusedBorderColor = AppColors.Blue,
    unfocusedBorderColor = Line,
    cursorColor = AppColors.Blue,
    focusedLabelColor = AppColors.Blue,
    unfocusedLabelColor = Muted,
)

/**
 * The when has no else branch, so adding a WatermarkPosition value fails to compile until it is
 * mapped here. Start and End follow layout direction, so left and right swap in right-to-left
 * layouts.
 */
private fun previewAlignment(position: WatermarkPosition): Alignment = when (position) {
    WatermarkPosition.TOP_LEFT -> Alignment.TopStart
    WatermarkPosition.TOP_CENTER -> Alignment.TopCenter
    WatermarkPosition.TOP_RIGHT -> Alignment.TopEnd
    WatermarkPosition.CENTER_LEFT -> Alignment.CenterStart
    WatermarkPosition.CENTER -> Alignment.Center
    WatermarkPosition.CENTER_RIGHT -> Alignment.CenterEnd
    WatermarkPosition.BOTTOM_LEFT -> Alignment.BottomStart
    WatermarkPosition.BOTTOM_CENTER -> Alignment.BottomCenter
    WatermarkPosition.BOTTOM_RIGHT -> Alignment.BottomEnd
}

/**
 * Short grid labels for the nine cells. Like previewAlignment, it lists every position with no
 * fallback, so a new position must be added here as well.
 */
private fun posLabel(position: WatermarkPosition): String = when (position) {
    WatermarkPosition.TOP_LEFT -> "左上"
    WatermarkPosition.TOP_CENTER -> "上中"
    WatermarkPosition.TOP_RIGHT -> "右上"
    WatermarkPosition.CENTER_LEFT -> "左中"
    WatermarkPosition.CENTER -> "正中"
    WatermarkPosition.CENTER_RIGHT -> "右中"
    WatermarkPosition.BOTTOM_LEFT -> "左下"
    WatermarkPosition.BOTTOM_CENTER -> "下中"
    WatermarkPosition.BOTTOM_RIGHT -> "右下"
}
