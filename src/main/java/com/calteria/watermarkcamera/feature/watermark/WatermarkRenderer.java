/*
 * Draws a watermark card of text rows onto an Android canvas, with optional film-strip bands. bake
 * copies a photo into a mutable ARGB_8888 bitmap and hands it to draw. draw works out one scale
 * factor and passes it to drawFilmBorder and then drawCheckInCard, so the card paints over the
 * bands. The card takes rows from WatermarkRowBuilder and makes two passes over them: the first
 * measures them to size the box, which resolvePosition then places, and the second draws the text.
 * paintFor and textFor must both handle every row type the builder can return.
 */
package com.calteria.watermarkcamera.feature.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.List;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

/**
 * Renders the check-in watermark card, and optionally a film border, onto a canvas.
 * Sizes derive from a 1080 px reference (the shorter side / 1080, clamped to 0.7..2.2)
 * multiplied by the user's scale.
 *
 * Colour is [WatermarkAppearance.getPrimaryColorArgb]: the hero line at full alpha in
 * that colour, other rows at fixed translucency.
 */
public final class WatermarkRenderer {
    /**
     * Only instance, because the constructor is private; bake draws through it.
     */
    public static final WatermarkRenderer INSTANCE = new WatermarkRenderer();

    private WatermarkRenderer() {
    }

    /** Returns a mutable ARGB_8888 copy of the photo with the watermark drawn on it. */
    public static Bitmap bake(Bitmap photo, WatermarkUiState state) {
        // The copy is drawn on, so the caller's photo keeps its pixels.
        Bitmap baked = photo.copy(Bitmap.Config.ARGB_8888, true);
        INSTANCE.draw(new Canvas(baked), baked.getWidth(), baked.getHeight(), state);
        return baked;
    }

    /** Draw the watermark onto the canvas. */
    public void draw(Canvas canvas, int width, int height, WatermarkUiState state) {
        WatermarkAppearance appearance = state.getTemplate().getAppearance();
        float reference = Math.min(width, height);
        // Example at user scale 1.0: a 720x1280 photo gives 720/1080 ≈ 0.667, raised to 0.7, and a
        // 4000x3000 photo gives 2.78, lowered to 2.2.
        float scaleFactor = appearance.getScale() * RangesKt.coerceIn(reference / 1080.0F, 0.7F, 2.2F);

        // restoreToCount runs in the finally block, so the canvas returns to this save level even
        // if drawing throws.
        int saved = canvas.save();
        try {
            // The bands are drawn before the card, so a card placed at the top or bottom edge
            // covers them.
            if (appearance.getFilmBorder()) {
                this.drawFilmBorder(canvas, width, height, scaleFactor, appearance.getPrimaryColorArgb());
            }
            this.drawCheckInCard(canvas, width, height, state, scaleFactor);
        } finally {
            canvas.restoreToCount(saved);
        }
    }

    // ---- Check-in card -------------------------------------------------------------

    private void drawCheckInCard(Canvas canvas, int width, int height, WatermarkUiState state, float scaleFactor) {
        WatermarkAppearance appearance = state.getTemplate().getAppearance();
        int color = appearance.getPrimaryColorArgb();

        TextPaint heroPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        heroPaint.setColor(color);
        heroPaint.setTextSize(52.0F * scaleFactor);
        heroPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        heroPaint.setLetterSpacing(0.05F);

        TextPaint metaPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        metaPaint.setColor(withAlpha(color, 158));  // 62 %
        metaPaint.setTextSize(22.0F * scaleFactor);

        TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setColor(withAlpha(color, 242));  // 95 %
        bodyPaint.setTextSize(26.0F * scaleFactor);
        bodyPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        TextPaint locationPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Location rows always use this fixed colour, whatever the primary colour is.
        locationPaint.setColor(-1531113);  // 0xFFE8A317 amber
        locationPaint.setTextSize(22.0F * scaleFactor);
        locationPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        TextPaint brandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        brandPaint.setColor(withAlpha(color, 97));  // 38 %
        brandPaint.setTextSize(18.0F * scaleFactor);

        // When no rows come back, the method returns before anything is drawn, including the
        // background.
        List<WatermarkRow> rows = WatermarkRowBuilder.INSTANCE.buildRows(state.getTemplate().getFields(), state.getLive(), false);
        if (rows.isEmpty()) {
            return;
        }

        float padding = 20.0F * scaleFactor;
        float lineGap = 7.0F * scaleFactor;
        float maxTextWidth = 0.0F;
        // Starts with the top and bottom padding, and each row then adds its text size plus one
        // gap, so a gap follows the last row too; at scale 1 a single hero row gives 40 + 52 + 7 =
        // 99.
        float contentHeight = padding * 2;

        for (WatermarkRow line : rows) {
            TextPaint paint = paintFor(heroPaint, metaPaint, bodyPaint, locationPaint, brandPaint, line);
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(textFor(line)));
            contentHeight += paint.getTextSize() + lineGap;
        }

        // The box width is capped at 72% of the canvas, e.g. 777.6 on a 1080-wide canvas, however
        // wide the text measured.
        float contentWidth = Math.min(maxTextWidth + padding * 2, width * 0.72F);
        Pair<Float, Float> origin = resolvePosition(appearance.getPosition(), width, height, contentWidth, contentHeight, 22.0F * scaleFactor);
        float left = origin.getFirst().floatValue();
        float top = origin.getSecond().floatValue();

        // The top byte of the ARGB value is the alpha, so a fully transparent background skips the
        // fill entirely.
        if (appearance.getBackgroundArgb() >>> 24 > 0) {
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            background.setColor(appearance.getBackgroundArgb());
            // A negative radius becomes 0 before scaling.
            float corner = (!(appearance.getCornerRadiusDp() < 0.0F) ? appearance.getCornerRadiusDp() : 0.0F) * scaleFactor;
            canvas.drawRoundRect(new RectF(left, top, left + contentWidth, top + contentHeight), corner, corner, background);
        }

        float cursorY = top + padding;
        for (WatermarkRow line : rows) {
            TextPaint paint = paintFor(heroPaint, metaPaint, bodyPaint, locationPaint, brandPaint, line);
            // drawText takes a baseline, so the cursor moves down by the text size before each
            // row; these steps match the measuring pass, which keeps the rows inside
            // contentHeight.
            cursorY += paint.getTextSize();
            canvas.drawText(textFor(line), left + padding, cursorY, paint);
            cursorY += lineGap;
        }
    }

    /**
     * Any other row type throws NoWhenBranchMatchedException, so a new row type must be added here
     * and in textFor.
     */
    private static TextPaint paintFor(TextPaint heroPaint, TextPaint metaPaint, TextPaint bodyPaint, TextPaint locationPaint, TextPaint brandPaint, WatermarkRow line) {
        if (line instanceof HeroTimeLine) {
            return heroPaint;
        } else if (line instanceof MetaLine) {
            return metaPaint;
        } else if (line instanceof Body) {
            return bodyPaint;
        } else if (line instanceof LocationLine) {
            return locationPaint;
        } else if (line instanceof BrandLine) {
            return brandPaint;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    private static String textFor(WatermarkRow line) {
        if (line instanceof HeroTimeLine) {
            return ((HeroTimeLine) line).getText();
        } else if (line instanceof MetaLine) {
            return ((MetaLine) line).getText();
        } else if (line instanceof Body) {
            return ((Body) line).getText();
        } else if (line instanceof LocationLine) {
            // The dot prefix is part of the text that gets measured, so the box width allows for
            // it.
            return "\u00b7 " + ((LocationLine) line).getText();
        } else if (line instanceof BrandLine) {
            return ((BrandLine) line).getText();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    private static int withAlpha(int color, int alpha) {
        // Keeps the low 24 RGB bits and puts the clamped alpha in the top byte; 0xFFFFFFFF with
        // alpha 158 gives 0x9EFFFFFF.
        return color & 16777215 | RangesKt.coerceIn(alpha, 0, 255) << 24;
    }

    /** The nine-position grid: anchor position picks the card's corner/edge/centre. */
    private Pair<Float, Float> resolvePosition(WatermarkPosition position, int width, int height, float contentWidth, float contentHeight, float edge) {
        float left;
        switch (position) {
            case TOP_LEFT:
            case CENTER_LEFT:
            case BOTTOM_LEFT:
                left = edge;
                break;
            case TOP_CENTER:
            case CENTER:
            case BOTTOM_CENTER:
                // Example: width 1080 and contentWidth 400 give left 340; a right anchor with edge
                // 22 gives 1080 - 400 - 22 = 658.
                left = (width - contentWidth) / 2.0F;
                break;
            case TOP_RIGHT:
            case CENTER_RIGHT:
            case BOTTOM_RIGHT:
                left = width - contentWidth - edge;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        float top;
        switch (position) {
            case TOP_LEFT:
            case TOP_CENTER:
            case TOP_RIGHT:
                top = edge;
                break;
            case CENTER_LEFT:
            case CENTER:
            case CENTER_RIGHT:
                top = (height - contentHeight) / 2.0F;
                break;
            case BOTTOM_LEFT:
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:
                top = height - contentHeight - edge;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return new Pair<>(left, top);
    }

    // ---- Film border ---------------------------------------------------------------

    private void drawFilmBorder(Canvas canvas, int width, int height, float scaleFactor, int color) {
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setColor(-434496994);  // 0xE61A1A1E near-black
        border.setStyle(Paint.Style.FILL);
        // Bands of 36 px times the scale run the full width along the top and bottom.
        float band = 36.0F * scaleFactor;
        canvas.drawRect(0.0F, 0.0F, width, band, border);
        canvas.drawRect(0.0F, height - band, width, height, border);

        Paint perforation = new Paint(Paint.ANTI_ALIAS_FLAG);
        perforation.setColor(color);
        float holeWidth = 10.0F * scaleFactor;
        // Holes repeat every 2.5 widths, leaving a gap of 1.5 widths between holes.
        float holePitch = 2.5F * holeWidth;
        float firstHoleX = 24.0F * scaleFactor;
        // At scale 1 and width 1080, x runs 24, 49, … while below 1056, giving 42 holes per band;
        // the last starts at 1049.
        for (float x = firstHoleX; x < width - firstHoleX; x += holePitch) {
            // Holes are inset 8 px times the scale inside each band, but their corner radius of 2
            // stays unscaled.
            canvas.drawRoundRect(new RectF(x, 8.0F * scaleFactor, x + holeWidth, band - 8.0F * scaleFactor), 2.0F, 2.0F, perforation);
            canvas.drawRoundRect(new RectF(x, height - band + 8.0F * scaleFactor, x + holeWidth, height - 8.0F * scaleFactor), 2.0F, 2.0F, perforation);
        }
    }
}
