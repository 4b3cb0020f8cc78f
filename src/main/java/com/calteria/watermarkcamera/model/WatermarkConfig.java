/*
 * Serializable holder for a watermark's text, text colour, icon flag, position and background
 * style. The defaults are empty text, black, icon shown, BOTTOM_RIGHT and WHITE_TRANSPARENT.
 * Setters change the object in place. equals and hashCode both use all five fields.
 */
package com.calteria.watermarkcamera.model;

import android.graphics.Color;

import java.io.Serializable;
import java.util.Objects;

public class WatermarkConfig implements Serializable {
    /**
     * Fixing the ID keeps earlier serialized configs readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private BackgroundStyle backgroundStyle = BackgroundStyle.WHITE_TRANSPARENT;
    private Position position = Position.BOTTOM_RIGHT;
    private String text = "";
    private int textColor = Color.BLACK;
    private boolean showIcon = true;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final Position getPosition() {
        return this.position;
    }

    public final void setPosition(Position position) {
        this.position = position;
    }

    public final BackgroundStyle getBackgroundStyle() {
        return this.backgroundStyle;
    }

    public final void setBackgroundStyle(BackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public final boolean isShowIcon() {
        return this.showIcon;
    }

    public final void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    /** Equal values make an equal config, so a saved template is found again. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WatermarkConfig)) {
            return false;
        }
        WatermarkConfig c = (WatermarkConfig) o;
        // Enum fields are compared by identity, and text through Objects.equals, so two null texts
        // count as equal.
        return backgroundStyle == c.backgroundStyle && position == c.position && Objects.equals(text, c.text)
                && textColor == c.textColor && showIcon == c.showIcon;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal configs hash alike; changing a field while
        // the config sits in a hash-based collection changes its hash.
        return Objects.hash(backgroundStyle, position, text, textColor, showIcon);
    }

    /**
     * Nine anchors on a 3x3 grid, listed row by row from top-left.
     */
    public enum Position {
        TOP_LEFT, TOP_CENTER, TOP_RIGHT,
        CENTER_LEFT, CENTER, CENTER_RIGHT,
        BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
    }

    public enum BackgroundStyle {
        WHITE_TRANSPARENT, DARK_TRANSPARENT, GRADIENT, TRANSPARENT
    }
}
