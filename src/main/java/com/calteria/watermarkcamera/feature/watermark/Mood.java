/*
 * Lists the moods a watermark can carry, each pairing an emoji with a Chinese label; NONE holds an
 * empty emoji for the no-mood choice.
 */
package com.calteria.watermarkcamera.feature.watermark;

public enum Mood {
    HAPPY("😊", "开心"),
    CALM("🌿", "平静"),
    EXCITED("✨", "兴奋"),
    NOSTALGIC("🌙", "怀念"),
    LOVE("💕", "喜欢"),
    /**
     * The emoji is spelled with two Unicode escapes instead of a literal character.
     */
    TIRED("\u2601\ufe0f", "疲惫"),
    GRATEFUL("🙏", "感恩"),
    NONE("", "无");

    private static final q6.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    private final String emoji;
    private final String label;

    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }

    Mood(String emoji, String label) {
        this.emoji = emoji;
        this.label = label;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final String getLabel() {
        return this.label;
    }
}
