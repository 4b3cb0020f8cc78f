package com.calteria.watermarkcamera.data.settings;

import kotlin.coroutines.e_2;

/**
 * Constructor, copy, equals and hashCode all use one field order: showGrid, autoLocation,
 * tapToCapture, saveOriginal, highQuality, resolution, albumName, selectedTemplateId,
 * timerSeconds. The declaration order above differs.
 */
public final class UserSettings {
    public final boolean autoLocation;
    public final boolean highQuality;
    public final String selectedTemplateId;
    public final boolean showGrid;
    public final boolean tapToCapture;
    public final String albumName;
    public final boolean saveOriginal;
    public final String resolution;
    public final int timerSeconds;

    public UserSettings() {
        // Defaults: only highQuality is on, resolution is "high", template is "check_in" and the
        // timer is 0.
        this(false, false, false, false, true, "high", "示例相机", "check_in", 0);
    }

    // Fields whose bit is set in mask are taken from userSettings; tapToCapture and albumName have no argument.
    public static UserSettings copy(UserSettings userSettings, boolean showGrid, boolean autoLocation, boolean saveOriginal, boolean highQuality, String resolution, String selectedTemplateId, int timerSeconds, int mask) {
        // Mask bits follow the field order, from 1 for showGrid up to 256 for timerSeconds. Mask
        // 510 keeps everything except showGrid, which comes from the argument.
        boolean grid = (mask & 1) != 0 ? userSettings.showGrid : showGrid;
        boolean location = (mask & 2) != 0 ? userSettings.autoLocation : autoLocation;
        // With bit 4 clear, tapToCapture becomes false whatever the caller wanted.
        boolean tap = (mask & 4) != 0 ? userSettings.tapToCapture : false;
        boolean original = (mask & 8) != 0 ? userSettings.saveOriginal : saveOriginal;
        boolean quality = (mask & 16) != 0 ? userSettings.highQuality : highQuality;
        String res = (mask & 32) != 0 ? userSettings.resolution : resolution;
        String album = (mask & 64) != 0 ? userSettings.albumName : null;
        String templateId = (mask & 128) != 0 ? userSettings.selectedTemplateId : selectedTemplateId;
        int timer = (mask & 256) != 0 ? userSettings.timerSeconds : timerSeconds;
        // Dereferences userSettings, so a null source throws even when no bit is set.
        userSettings.getClass();
        e_2.f("resolution", res);
        e_2.f("albumName", album);
        e_2.f("selectedTemplateId", templateId);
        return new UserSettings(grid, location, tap, original, quality, res, album, templateId, timer);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettings)) {
            return false;
        }
        UserSettings userSettings = (UserSettings) obj;
        return this.showGrid == userSettings.showGrid && this.autoLocation == userSettings.autoLocation && this.tapToCapture == userSettings.tapToCapture && this.saveOriginal == userSettings.saveOriginal && this.highQuality == userSettings.highQuality && e_2.a(this.resolution, userSettings.resolution) && e_2.a(this.albumName, userSettings.albumName) && e_2.a(this.selectedTemplateId, userSettings.selectedTemplateId) && this.timerSeconds == userSettings.timerSeconds;
    }

    public final int hashCode() {
        // Every field compared in equals feeds this value; keep the two in step when adding a
        // field.
        return Integer.hashCode(this.timerSeconds) + androidx.activity.b_2.e(this.selectedTemplateId, androidx.activity.b_2.e(this.albumName, androidx.activity.b_2.e(this.resolution, androidx.activity.b_2.f(this.highQuality, androidx.activity.b_2.f(this.saveOriginal, androidx.activity.b_2.f(this.tapToCapture, androidx.activity.b_2.f(this.autoLocation, Boolean.hashCode(this.showGrid) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserSettings(showGrid=");
        sb.append(this.showGrid);
        sb.append(", autoLocation=");
        sb.append(this.autoLocation);
        sb.append(", tapToCapture=");
        sb.append(this.tapToCapture);
        sb.append(", saveOriginal=");
        sb.append(this.saveOriginal);
        sb.append(", highQuality=");
        sb.append(this.highQuality);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", albumName=");
        sb.append(this.albumName);
        sb.append(", selectedTemplateId=");
        sb.append(this.selectedTemplateId);
        sb.append(", timerSeconds=");
        return f4.b_2.d(sb, this.timerSeconds, ")");
    }

    public UserSettings(boolean showGrid, boolean autoLocation, boolean tapToCapture, boolean saveOriginal, boolean highQuality, String resolution, String albumName, String selectedTemplateId, int timerSeconds) {
        e_2.f("resolution", resolution);
        e_2.f("albumName", albumName);
        e_2.f("selectedTemplateId", selectedTemplateId);
        this.showGrid = showGrid;
        this.autoLocation = autoLocation;
        this.tapToCapture = tapToCapture;
        this.saveOriginal = saveOriginal;
        this.highQuality = highQuality;
        this.resolution = resolution;
        this.albumName = albumName;
        this.selectedTemplateId = selectedTemplateId;
        this.timerSeconds = timerSeconds;
    }
}
