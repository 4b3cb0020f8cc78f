/*
 * Lists the four tabs of the watermark edit view in display order, each carrying a fixed Chinese
 * label returned by getLabel.
 */
package com.calteria.watermarkcamera.feature.watermark;

enum EditTab {
    Content("内容"),
    Style("样式"),
    Position("位置"),
    Save("保存");

    private static final q6.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    private final String label;

    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }

    EditTab(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
