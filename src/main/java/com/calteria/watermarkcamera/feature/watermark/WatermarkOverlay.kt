/*
 * Draws a check-in style watermark card over a camera frame with Jetpack Compose. Both public
 * entry points hand off to one private card composable. The live overlay anchors the card at one
 * of nine points and can add letterbox bars beneath it. The edit preview renders a compact version
 * with placeholder content. The card gets typed rows from WatermarkRowBuilder and styles each row
 * kind separately, with every size multiplied by the template's clamped scale.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.calteria.watermarkcamera.ui.theme.AppColors

/**
 * Lays out the built rows top to bottom in builder order. usePlaceholders is passed to the builder
 * as its preview flag, and compact only selects the smaller base sizes.
 */
@Composable
private fun CheckInCardWatermark(
    state: WatermarkUiState,
    modifier: Modifier = Modifier,
    usePlaceholders: Boolean = false,
    compact: Boolean = false,
) {
    val appearance = state.template.appearance
    val bg = Color(appearance.backgroundArgb)
    val primary = Color(appearance.primaryColorArgb)
    // Out-of-range scales are clamped, so a scale of 2.0 acts as 1.5 and 0.5 acts as 0.7.
    // Non-compact hero text therefore stays between 19.6 sp (28 × 0.7) and 42 sp (28 × 1.5).
    val scale = appearance.scale.coerceIn(0.7f, 1.5f)
    val rows = WatermarkRowBuilder.buildRows(
        fields = state.template.fields,
        live = state.live,
        preview = usePlaceholders,
    )
    // When there are no rows, nothing is emitted, so no empty background, padding or spacing
    // appears on the frame.
    if (rows.isEmpty()) return

    // Base sizes are in sp before scaling. For example, a compact card at scale 1.2 gets a 31.2 sp
    // hero line and 14.4 sp body text.
    val heroSp = (if (compact) 26f else 28f) * scale
    val metaSp = (if (compact) 10f else 11f) * scale
    val bodySp = (if (compact) 12f else 13f) * scale
    val locationSp = (if (compact) 10f else 11f) * scale
    val brandSp = 9f * scale
    val padV = ((if (compact) 8f else 9f) * scale)
    val padH = ((if (compact) 10f else 12f) * scale)
    // A negative radius is clamped to zero before scaling. The background shape below then raises
    // anything under 4 dp to 4 dp, so a visible card never has square corners.
    val cornerDp = appearance.cornerRadiusDp.coerceAtLeast(0f) * scale
    // Backgrounds with alpha at or below 0.01 count as transparent and skip the background
    // modifier entirely. The padding still applies either way.
    val showBg = bg.alpha > 0.01f

    Column(
        modifier = modifier
            .then(
                if (showBg) {
                    Modifier.background(bg, RoundedCornerShape(cornerDp.dp.coerceAtLeast(4.dp)))
                } else {
                    Modifier
                },
            )
            .padding(horizontal = padH.dp, vertical = padV.dp),
        verticalArrangement = Arrangement.spacedBy((if (compact) 2f else 3f) * scale.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Row kinds without a branch here fall to the else case and are silently skipped.
        rows.forEach { row ->
            when (row) {
                is HeroTimeLine -> Text(
                    text = row.text,
                    color = primary,
                    style = TextStyle(
                        fontSize = heroSp.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.SansSerif,
                        letterSpacing = 0.05.em,
                        lineHeight = (heroSp * 1.05f).sp,
                    ),
                )
                is MetaLine -> Text(
                    text = row.text,
                    color = primary.copy(alpha = 0.62f),
                    fontSize = metaSp.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = (metaSp * 1.25f).sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                is Body -> Text(
                    text = row.text,
                    color = primary.copy(alpha = 0.95f),
                    fontSize = bodySp.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                is LocationLine -> Row(
                    modifier = Modifier.padding(top = 1.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Location rows ignore the template's primary color and use the app accent for
                    // the dot, the icon and the text.
                    val dot = AppColors.Accent
                    // The spacer after the dot is given the same width, so the gap always equals
                    // the dot's diameter: 5 dp at scale 1.
                    val dotSize = (5f * scale).dp
                    val iconSize = ((if (compact) 12f else 14f) * scale).dp
                    Box(
                        modifier = Modifier
                            .size(dotSize)
                            .background(dot, CircleShape),
                    )
                    Spacer(modifier = Modifier.width(dotSize))
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = dot,
                    )
                    Spacer(modifier = Modifier.width((3f * scale).dp))
                    // Location text is limited to a single line and ellipsized, so long addresses
                    // never push the card taller.
                    Text(
                        text = row.text,
                        color = dot,
                        fontSize = locationSp.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                is BrandLine -> Text(
                    text = row.text,
                    modifier = Modifier.padding(top = (2f * scale).dp),
                    color = primary.copy(alpha = 0.38f),
                    fontSize = brandSp.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                else -> Unit
            }
        }
    }
}

/**
 * Always renders the compact placeholder variant. No alignment or width is applied here, so the
 * caller's modifier alone decides size and position.
 */
@Composable
fun WatermarkEditPreview(
    state: WatermarkUiState,
    modifier: Modifier = Modifier,
) {
    CheckInCardWatermark(
        state = state,
        modifier = modifier,
        usePlaceholders = true,
        compact = true,
    )
}

// Dark letterbox bars at the top and bottom of the frame.
@Composable
private fun FilmBorderBars() {
    // The weights 0.06, 0.88 and 0.06 sum to 1, so each bar takes 6% of the height: 60 px of a
    // 1000 px frame. The empty middle box keeps the bars pinned to the edges.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.06f)
                .background(Color(0xE61A1A1E))
                .border(1.dp, AppColors.Border, RectangleShape),
        )
        Box(modifier = Modifier.weight(0.88f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.06f)
                .background(Color(0xE61A1A1E))
                .border(1.dp, AppColors.Border, RectangleShape),
        )
    }
}

/**
 * Fills the available space. It is clickable only when onClick is non-null, so without a handler
 * the overlay adds no click handling.
 */
@Composable
fun WatermarkOverlay(
    state: WatermarkUiState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val appearance = state.template.appearance
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
    ) {
        // The bars are composed before the card, so the card draws on top of them when the two
        // overlap.
        if (appearance.filmBorder) {
            FilmBorderBars()
        }

        val alignment = positionAlignment(appearance.position)
        // Padding comes before the width fraction, so the card spans 72% of the width left after
        // the 12 dp margins. On a 400 dp frame that is (400 − 24) × 0.72 = 270.72 dp.
        CheckInCardWatermark(
            state = state,
            modifier = Modifier
                .align(alignment)
                .padding(12.dp)
                .fillMaxWidth(0.72f),
            usePlaceholders = false,
            compact = false,
        )
    }
}

/**
 * This is an exhaustive when over the enum, so a new WatermarkPosition value will not compile
 * until it gets a branch here. Start and End alignments mirror in right-to-left layouts.
 */
private fun positionAlignment(position: WatermarkPosition): Alignment = when (position) {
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
