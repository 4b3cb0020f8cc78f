/*
 * Collects text layout options, with defaults set in the constructor, and build turns them into a
 * StaticLayout through StaticLayout.Builder. build also changes text, end and alignment in place,
 * so calling it a second time starts from those updated values.
 */
package app.ui;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public boolean includePad;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public int hyphenationFrequency;
    public TextUtils.TruncateAt ellipsize;
    public final TextPaint textPaint;
    public int end;
    public CharSequence text;
    public int maxLines;
    public boolean rtl;
    public final int width;

    public StaticLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.textPaint = textPaint;
        this.width = width;
        // end starts as the full text length; build later clamps it to the length of the possibly
        // shortened text.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMult = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0 for both ellipsizing and layout.
        int max = Math.max(0, this.width);
        CharSequence layoutText = this.text;
        // Single-line text is ellipsized to the width before layout, which can shorten it. For
        // example, 40 characters cut down to 20 makes the next line clamp end from 40 to 20.
        if (this.maxLines == 1) {
            layoutText = TextUtils.ellipsize(layoutText, this.textPaint, max, this.ellipsize);
        }
        int min = this.end = Math.min(layoutText.length(), this.end);
        // A right-to-left single line switches to ALIGN_OPPOSITE, and the field keeps that value
        // after build returns.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(layoutText, 0, min, this.textPaint, max);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float lineSpacingAdd = this.lineSpacingAdd;
        // Line spacing is set only when it differs from the defaults, 0 added and 1 as the
        // multiplier.
        if (!(lineSpacingAdd == 0.0f && this.lineSpacingMult == 1.0f)) {
            builder.setLineSpacing(lineSpacingAdd, this.lineSpacingMult);
        }
        // The hyphenation setting is applied only when more than one line is allowed.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }
}
