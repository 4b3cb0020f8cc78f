/*
 * Builds the settings page from small composables: a dark profile header with three stats, section
 * labels, white rounded cards holding link rows and switch rows separated by inset dividers, and a
 * three-tile picker. A preview assembles them inside WatermarkCameraTheme with sample data and
 * empty callbacks. Every piece reads the file's fixed colour constants rather than the theme, and
 * the divider inset depends on the row, icon and spacer sizes. SettingsScreen wraps
 * settingsScreenBody in the theme, and the JvmName functions at the end expose each composable
 * with the composer and flag parameters their callers pass.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.ColorLens
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.WatermarkCameraTheme

/**
 * Each colour is an ARGB literal whose top byte 0xFF makes it fully opaque.
 */
private val ColorLightLavender = Color(0xFFF0F1F3)
private val ColorWhite = Color(0xFFFFFFFF)
private val ColorDarkSurface = Color(0xFF121417)
/**
 * Same value as ColorDarkSurface but a separate constant, so the header background and the row
 * text can be changed independently.
 */
private val ColorDarkText = Color(0xFF121417)
private val ColorMutedIndigo = Color(0xFF3D4450)
/**
 * Internal, unlike most of its neighbours, so other files in the module can use it.
 */
internal val ColorSlateGray = Color(0xFF6B7280)
/**
 * Draws the card outline, the dividers and the borders of unselected picker tiles.
 */
private val ColorLineGray = Color(0xFFE5E7EB)
/**
 * Also internal. It fills the avatar, the stat numbers, the checked switch track and the selected
 * picker tile.
 */
internal val ColorAmber = Color(0xFFD97706)
/**
 * A darker amber used for the row icons and the selected tile's border.
 */
private val ColorDeepAmber = Color(0xFFB45309)
private val ColorWarmPeach = Color(0xFFFFF7ED)
/**
 * Equal to ColorWarmPeach. The picker tiles use ColorWarmPeach and the icon circles use this one,
 * so they can be recoloured separately.
 */
private val ColorWarmPeachLight = Color(0xFFFFF7ED)

/** The Scaffold's container color, as the lowered body passes it. */
internal val SettingsBackground = ColorLightLavender.value.toLong()

/**
 * 设置页。
 */
@Preview(name = "设置", widthDp = 412, heightDp = 915)
@Composable
private fun SettingsScreenPreview() {
    // The preview shows fixed sample data only: zero counts, a checked timestamp switch and empty
    // click handlers, so it never reads or writes stored settings.
    WatermarkCameraTheme(false) {
        // The container color comes from the theme's colorScheme, while cards, text and icons use
        // the fixed colors above, so a theme change only affects the area around the cards.
        Scaffold(
            containerColor = MaterialTheme.colorScheme.surface,
            contentWindowInsets = WindowInsets.statusBars,
            topBar = {
                Text(
                    text = "设置",
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    color = ColorDarkText,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
                )
            },
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // With both counts at 0, the stats row shows 0, 0 and the fixed 8+.
                item { ProfileHeader(diaryCount = 0, favoriteCount = 0) }
                item { SectionLabel("拍摄设置") }
                item {
                    // Each card is one LazyColumn item holding several rows, so a whole card is
                    // composed at once, not row by row.
                    SettingsCard {
                        SettingLinkRow(
                            icon = Icons.Outlined.AutoAwesome,
                            title = "默认模板",
                            onClick = {},
                        )
                        // Dividers go only between rows, so a card with n rows has n - 1 dividers;
                        // a new row needs a CardDivider before it, not after the last one.
                        CardDivider()
                        SettingLinkRow(
                            icon = Icons.Outlined.ColorLens,
                            title = "水印样式",
                            onClick = {},
                        )
                        CardDivider()
                        SettingLinkRow(
                            icon = Icons.Outlined.PhotoCamera,
                            title = "相机质量",
                            onClick = {},
                        )
                    }
                }
                item { SectionLabel("水印输出") }
                item {
                    SettingsCard {
                        SettingLinkRow(
                            icon = Icons.Outlined.Photo,
                            title = "导出尺寸",
                            onClick = {},
                        )
                        CardDivider()
                        SettingLinkRow(
                            icon = Icons.Outlined.Image,
                            title = "导出质量",
                            onClick = {},
                        )
                        CardDivider()
                        // checked is a literal true and the handler is empty, so tapping this
                        // switch in the preview leaves it on.
                        SettingToggleRow(
                            icon = Icons.Outlined.Schedule,
                            title = "显示时间戳",
                            subtitle = "拍摄时将时间写入水印",
                            checked = true,
                            onCheckedChange = {},
                        )
                    }
                }
                item { SectionLabel("关于") }
                item {
                    SettingsCard {
                        SettingLinkRow(icon = Icons.Outlined.Info, title = "版本", onClick = {})
                        CardDivider()
                        SettingLinkRow(
                            icon = Icons.AutoMirrored.Outlined.Chat,
                            title = "反馈建议",
                            onClick = {},
                        )
                        CardDivider()
                        SettingLinkRow(icon = Icons.Outlined.StarOutline, title = "给个好评", onClick = {})
                    }
                }
            }
        }
    }
}

/**
 * 个人资料卡：头像 + 名称 + slogan；下方统计行横向排列（日记 / 收藏 / 模板），
 * 分隔用竖线。
 */
@Composable
internal fun ProfileHeader(
    diaryCount: Int,
    favoriteCount: Int,
) {
    // The header fills the full width, unlike SettingsCard, which is inset 16dp. Its 20dp
    // horizontal padding lines its content up with the section labels.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorDarkSurface)
            .padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        // Avatar, a 14dp gap, then the name and slogan, all centred vertically against the 56dp
        // avatar.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 头像
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(ColorAmber),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null because the icon is decoration; the name text beside
                // it carries the meaning.
                Icon(
                    imageVector = Icons.Filled.CameraAlt,
                    contentDescription = null,
                    tint = ColorWhite,
                    modifier = Modifier.size(28.dp),
                )
            }
            Spacer(Modifier.width(14.dp))
            // The name and slogan are fixed strings, not parameters, so only the counts vary
            // between uses.
            Column {
                Text(
                    text = "晴川影记",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = ColorWhite,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "记录每一个值得留下的瞬间",
                    fontSize = 13.sp,
                    color = Color(0xFFCBD5E1),
                )
            }
        }

        Spacer(Modifier.height(18.dp))
        // 统计行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(ColorWhite.copy(alpha = 0.1f))
                .border(1.dp, ColorWhite.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Counts show as plain decimal text with no grouping or cap, so large values widen the
            // stat.
            StatItem(value = "$diaryCount", label = "日记")
            // These 1dp by 32dp boxes are the vertical dividers. SpaceEvenly spaces all five
            // children, dividers included, so each divider sits midway between the edges of its
            // neighbours, not between their centres.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(32.dp)
                    .background(ColorWhite.copy(alpha = 0.2f)),
            )
            StatItem(value = "$favoriteCount", label = "收藏")
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(32.dp)
                    .background(ColorWhite.copy(alpha = 0.2f)),
            )
            // The template count is a fixed string, not a parameter.
            StatItem(value = "8+", label = "模板")
        }
    }
}

@Composable
private fun StatItem(
    value: String,
    label: String,
) {
    // Each stat is a bold amber number over a small label, centred on each other, so the wider of
    // the two sets the column width.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = ColorAmber,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = label,
            fontSize = 12.sp,
            color = Color(0xFFCBD5E1),
        )
    }
}

@Composable
internal fun SectionLabel(title: String) {
    // The 20dp horizontal padding matches the header's side padding. The 6dp vertical padding is
    // the only gap between a label and the card that follows it.
    Text(
        text = title,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        color = ColorMutedIndigo,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
    )
}

/** 设置组容器卡片。 */
@Composable
internal fun SettingsCard(content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters: the 16dp outer padding comes before clip and background, so it stays
    // a transparent margin; the same shape is used for clip and border so the outline follows the
    // rounded corners; the final 2dp padding is inside the white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(shape)
            .background(ColorWhite)
            .border(1.dp, ColorLineGray, shape)
            .padding(vertical = 2.dp),
    ) {
        // content runs inside a Column, so the rows passed in stack vertically in call order;
        // SettingsCard adds no dividers itself.
        content()
    }
}

/** 分隔线，inset 对齐文字起始处（跳过图标列）。 */
@Composable
internal fun CardDivider() {
    // The 62dp start inset is the row's 14dp horizontal padding plus the 36dp SettingIcon plus the
    // 12dp spacer (14 + 36 + 12 = 62), so the line starts under the title text; change it if any
    // of those three sizes change.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 62.dp, end = 14.dp)
            .height(1.dp)
            .background(ColorLineGray),
    )
}

/**
 * 开关行。
 */
@Composable
internal fun SettingToggleRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The 14dp horizontal padding is the first term of CardDivider's 62dp inset. The 12dp vertical
    // padding makes this row shorter than a link row, which uses 14dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingIcon(icon = icon)
        // This 12dp spacer is the last term of CardDivider's inset, and SettingLinkRow uses the
        // same width.
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the text take the leftover width, so a long title or subtitle wraps
        // instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            // Title and subtitle are always both drawn, so an empty subtitle still leaves the 3dp
            // spacer below the title.
            Text(title, fontSize = 15.sp, color = ColorDarkText, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(3.dp))
            Text(subtitle, fontSize = 12.sp, color = ColorSlateGray)
        }
        // The switch is controlled: it shows only the checked value passed in, and toggling just
        // calls onCheckedChange, so it changes only when the caller passes a new value.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorWhite,
                checkedTrackColor = ColorAmber,
                uncheckedThumbColor = ColorWhite,
                uncheckedTrackColor = Color(0xFFD1D5DB),
                uncheckedBorderColor = Color(0xFFD1D5DB),
            ),
        )
    }
}

/**
 * 可点击导航行，点击进入子页。
 */
@Composable
internal fun SettingLinkRow(
    icon: ImageVector,
    title: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row, not just its content, takes taps
    // and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingIcon(icon = icon)
        Spacer(Modifier.width(12.dp))
        // weight(1f) keeps the chevron at the right edge whatever the title length.
        Text(
            text = title,
            fontSize = 15.sp,
            color = ColorDarkText,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f),
        )
        // The chevron only marks the row as navigable; the title already describes the row, so it
        // has no description.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = ColorSlateGray,
            modifier = Modifier.size(20.dp),
        )
    }
}

/** 设置行左侧图标。 */
@Composable
private fun SettingIcon(icon: ImageVector) {
    // The 36dp circle is the middle term of CardDivider's 62dp inset, and the 18dp icon leaves (36
    // - 18) / 2 = 9dp on each side.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(ColorWarmPeachLight),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no description, because the row title beside it names the setting.
        Icon(icon, null, tint = ColorDeepAmber, modifier = Modifier.size(18.dp))
    }
}

/** 分辨率/选项的三档选项选择器，点击后子项反白。 */
@Composable
internal fun ResolutionPicker(
    selected: String,
    onSelect: (String) -> Unit,
) {
    // Each Triple is (value passed to onSelect, label, hint line).
    val items = listOf(
        Triple("low", "流畅", "更快"),
        Triple("medium", "均衡", "推荐"),
        Triple("high", "高清", "细节"),
    )
    // spacedBy(8dp) with weight(1f) on each tile splits the inner width, minus the two 8dp gaps,
    // into three equal tiles. For example, a 400dp-wide Row gives (400 - 24 - 16) / 3 = 120dp per
    // tile.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tiles are drawn in list order, low, medium, high, from left to right.
        for ((value, label, sub) in items) {
            // Selection is an exact, case-sensitive string match on the first Triple element; a
            // selected value matching none of low, medium and high highlights no tile.
            val isSelected = selected == value
            // clip comes before background, border and clickable, so the fill, outline and ripple
            // all keep the 12dp rounded corners; padding after clickable keeps the padded area
            // tappable.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (isSelected) ColorAmber else ColorWarmPeach,
                    )
                    .border(
                        1.dp,
                        if (isSelected) ColorDeepAmber else ColorLineGray,
                        RoundedCornerShape(12.dp),
                    )
                    .clickable { onSelect(value) }
                    .padding(horizontal = 4.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The check mark adds 20dp (16dp icon + 4dp spacer) to the selected tile only, so
                // it is taller than the others; the Row keeps its default top alignment, so the
                // tops line up and the bottoms differ.
                if (isSelected) {
                    Icon(Icons.Filled.Check, null, tint = ColorWhite, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.height(4.dp))
                }
                // Text colours follow the tile: white on the amber selected fill, and dark or
                // slate on the peach fill.
                Text(
                    text = label,
                    fontSize = 14.sp,
                    color = if (isSelected) ColorWhite else ColorDarkText,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(2.dp))
                // The selected hint uses white at 0.9 alpha, so it stays slightly softer than the
                // label above it.
                Text(
                    text = sub,
                    fontSize = 11.sp,
                    color = if (isSelected) ColorWhite.copy(alpha = 0.9f) else ColorSlateGray,
                )
            }
        }
    }
}

/** 设置页：主题内是设置页的正文 [SettingsScreenBody]。 */
@Composable
fun SettingsScreen() {
    // The body runs with 0 as its changed value and the current composer cast to j_2; the cast
    // throws if the composer is not that type.
    WatermarkCameraTheme(false) { settingsScreenBody(currentComposer as j_2, 0) }
}

// The lowered forms the restart lambdas call, by their parameter order.

@JvmName("settingsScreen")
internal fun SettingsScreen(composer: j_2, changed: Int) = composer.content { SettingsScreen() }

/**
 * Takes no data, only the composer and the unused flags.
 */
@JvmName("cardDivider")
internal fun CardDivider(composer: j_2, changed: Int) = composer.content { CardDivider() }

/**
 * Unlike its neighbours, this wrapper takes changed before composer, so positional callers must
 * follow this order.
 */
@JvmName("profileHeader")
internal fun ProfileHeader(diaryCount: Int, favoriteCount: Int, changed: Int, composer: j_2) =
    composer.content { ProfileHeader(diaryCount, favoriteCount) }

/**
 * StatItem is private, so this internal wrapper is the only way other files in the module can
 * reach it.
 */
@JvmName("statItem")
internal fun StatItem(value: String, label: String, composer: j_2, changed: Int) =
    composer.content { StatItem(value, label) }

/**
 * changed and composer come before title here, so positional callers must use this order.
 */
@JvmName("sectionLabel")
internal fun SectionLabel(changed: Int, composer: j_2, title: String) = composer.content { SectionLabel(title) }

/**
 * The content passed in is called with the current composer and 0 for its flags, whatever the
 * outer changed value was.
 */
@JvmName("settingsCard")
internal fun SettingsCard(content: Function2<j_2, Int, Unit>, composer: j_2, changed: Int) =
    composer.content { SettingsCard { content(currentComposer as j_2, 0) } }

/**
 * The e_2 icon is cast through Any to ImageVector, and the cast fails at run time unless the
 * object really is an ImageVector.
 */
@JvmName("settingToggleRow")
internal fun SettingToggleRow(
    icon: e_2, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
    composer: j_2, changed: Int,
) = composer.content { SettingToggleRow(icon as Any as ImageVector, title, subtitle, checked, onCheckedChange) }

/**
 * Uses the same Any-to-ImageVector cast as the toggle row wrapper.
 */
@JvmName("settingLinkRow")
internal fun SettingLinkRow(icon: e_2, title: String, onClick: () -> Unit, composer: j_2, changed: Int) =
    composer.content { SettingLinkRow(icon as Any as ImageVector, title, onClick) }

/**
 * SettingIcon is private, so this is its only route from other files, with the same icon cast.
 */
@JvmName("settingIcon")
internal fun SettingIcon(icon: e_2, composer: j_2, changed: Int) = composer.content { SettingIcon(icon as Any as ImageVector) }

@JvmName("resolutionPicker")
internal fun ResolutionPicker(selected: String, onSelect: (String) -> Unit, composer: j_2, changed: Int) =
    composer.content { ResolutionPicker(selected, onSelect) }
