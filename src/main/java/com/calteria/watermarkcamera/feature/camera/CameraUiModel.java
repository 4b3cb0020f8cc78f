/*
 * Holds the camera screen state in seventeen final fields. These are user settings, the active
 * watermark template with its live context, user templates and hidden builtin ids, and the latest
 * diary uri. They also cover countdown, flash mode, lens facing, the beauty toggles, tab, params
 * and compare flag, the edit sheet flag and a message. New states come from copy, which uses a bit
 * mask to pick each field from the old model or from an argument. equals, hashCode and toString
 * cover every field in constructor order.
 */
package com.calteria.watermarkcamera.feature.camera;

import com.calteria.watermarkcamera.data.settings.UserSettings;
import com.calteria.watermarkcamera.feature.watermark.LiveContext;
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.e_2;

public final class CameraUiModel {
    public final boolean beautyComparing;
    public final BeautyParams beautyParams;
    public final BeautyTab beautyTab;
    /**
     * countdown, latestDiaryUri and message are the only reference fields that skip the
     * constructor's e_2.f calls, and hashCode counts each as 0 when null.
     */
    public final Integer countdown;
    public final String latestDiaryUri;
    public final LiveContext live;
    public final boolean lensFacingFront;
    public final int flashMode;
    /**
     * Declared as a raw Set, though the constructor accepts only Set<String>.
     */
    public final Set hiddenBuiltinIds;
    public final boolean editSheetVisible;
    public final String message;
    public final boolean beautyEnabled;
    public final boolean beautyExtensionActive;
    public final boolean beautyPanelVisible;
    public final UserSettings settings;
    public final WatermarkTemplate template;
    /**
     * Raw List field, filled from the constructor's List<WatermarkTemplate>.
     */
    public final List userTemplates;

    // Fields whose bit is set in mask are taken from cameraUiModel; beautyComparing has no argument.
    public static CameraUiModel copy(CameraUiModel cameraUiModel, UserSettings settings, WatermarkTemplate template, LiveContext live, List userTemplates, Set hiddenBuiltinIds, String latestDiaryUri, Integer countdown, int flashMode, boolean lensFacingFront, boolean beautyEnabled, boolean beautyExtensionActive, boolean beautyPanelVisible, BeautyTab beautyTab, BeautyParams beautyParams, boolean editSheetVisible, String message, int mask) {
        // Bit value 2^k picks constructor field k, counting from 0: settings is 1 and message is
        // 65536. With mask 131071 all seventeen come from cameraUiModel; 131007 clears 64, so only
        // countdown is taken from the argument. Bits above 65536 are ignored.
        UserSettings userSettings = (mask & 1) != 0 ? cameraUiModel.settings : settings;
        WatermarkTemplate watermarkTemplate = (mask & 2) != 0 ? cameraUiModel.template : template;
        LiveContext liveContext = (mask & 4) != 0 ? cameraUiModel.live : live;
        List templates = (mask & 8) != 0 ? cameraUiModel.userTemplates : userTemplates;
        Set hiddenIds = (mask & 16) != 0 ? cameraUiModel.hiddenBuiltinIds : hiddenBuiltinIds;
        String uri = (mask & 32) != 0 ? cameraUiModel.latestDiaryUri : latestDiaryUri;
        // Because countdown stays a nullable Integer, clearing bit 64 and passing null yields a
        // model with no countdown.
        Integer count = (mask & 64) != 0 ? cameraUiModel.countdown : countdown;
        int flash = (mask & 128) != 0 ? cameraUiModel.flashMode : flashMode;
        boolean front = (mask & 256) != 0 ? cameraUiModel.lensFacingFront : lensFacingFront;
        boolean enabled = (mask & 512) != 0 ? cameraUiModel.beautyEnabled : beautyEnabled;
        boolean extensionActive = (mask & 1024) != 0 ? cameraUiModel.beautyExtensionActive : beautyExtensionActive;
        boolean panelVisible = (mask & 2048) != 0 ? cameraUiModel.beautyPanelVisible : beautyPanelVisible;
        BeautyTab tab = (mask & 4096) != 0 ? cameraUiModel.beautyTab : beautyTab;
        BeautyParams params = (mask & 8192) != 0 ? cameraUiModel.beautyParams : beautyParams;
        // A copy without bit 16384 always yields beautyComparing false, whatever the old model
        // held.
        boolean comparing = (mask & 16384) != 0 ? cameraUiModel.beautyComparing : false;
        boolean sheetVisible = (mask & 32768) != 0 ? cameraUiModel.editSheetVisible : editSheetVisible;
        String text = (mask & 65536) != 0 ? cameraUiModel.message : message;
        // getClass() dereferences cameraUiModel, so a null model throws NullPointerException here
        // even when mask is 0 and no field was read.
        cameraUiModel.getClass();
        // These checks run on the chosen values after selection, and the constructor then repeats
        // the same seven checks on them.
        e_2.f("settings", userSettings);
        e_2.f("template", watermarkTemplate);
        e_2.f("live", liveContext);
        e_2.f("userTemplates", templates);
        e_2.f("hiddenBuiltinIds", hiddenIds);
        e_2.f("beautyTab", tab);
        e_2.f("beautyParams", params);
        return new CameraUiModel(userSettings, watermarkTemplate, liveContext, templates, hiddenIds, uri, count, flash, front, enabled, extensionActive, panelVisible, tab, params, comparing, sheetVisible, text);
    }

    /**
     * The identity test returns early, and anything that is not a CameraUiModel, including null,
     * is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraUiModel)) {
            return false;
        }
        CameraUiModel cameraUiModel = (CameraUiModel) obj;
        // beautyTab is compared by reference with ==, the other object fields go through e_2.a,
        // and the primitives go through ==.
        return e_2.a(this.settings, cameraUiModel.settings) && e_2.a(this.template, cameraUiModel.template) && e_2.a(this.live, cameraUiModel.live) && e_2.a(this.userTemplates, cameraUiModel.userTemplates) && e_2.a(this.hiddenBuiltinIds, cameraUiModel.hiddenBuiltinIds) && e_2.a(this.latestDiaryUri, cameraUiModel.latestDiaryUri) && e_2.a(this.countdown, cameraUiModel.countdown) && this.flashMode == cameraUiModel.flashMode && this.lensFacingFront == cameraUiModel.lensFacingFront && this.beautyEnabled == cameraUiModel.beautyEnabled && this.beautyExtensionActive == cameraUiModel.beautyExtensionActive && this.beautyPanelVisible == cameraUiModel.beautyPanelVisible && this.beautyTab == cameraUiModel.beautyTab && e_2.a(this.beautyParams, cameraUiModel.beautyParams) && this.beautyComparing == cameraUiModel.beautyComparing && this.editSheetVisible == cameraUiModel.editSheetVisible && e_2.a(this.message, cameraUiModel.message);
    }

    public final int hashCode() {
        String uri = this.latestDiaryUri;
        // Folds settings, template, live, userTemplates and hiddenBuiltinIds with times-31 steps.
        // It then adds latestDiaryUri, with null as 0, and multiplies by 31 once more.
        int uriHash = ((this.hiddenBuiltinIds.hashCode() + (this.userTemplates.hashCode() + ((this.live.hashCode() + ((this.template.hashCode() + (this.settings.hashCode() * 31)) * 31)) * 31)) * 31) * 31 + (uri == null ? 0 : uri.hashCode())) * 31;
        Integer count = this.countdown;
        // Continues the fold with countdown (null as 0), then flashMode through editSheetVisible
        // via androidx.activity.b_2 steps in constructor order.
        int flagsHash = androidx.activity.b_2.f(this.editSheetVisible, androidx.activity.b_2.f(this.beautyComparing, (this.beautyParams.hashCode() + ((this.beautyTab.hashCode() + androidx.activity.b_2.f(this.beautyPanelVisible, androidx.activity.b_2.f(this.beautyExtensionActive, androidx.activity.b_2.f(this.beautyEnabled, androidx.activity.b_2.f(this.lensFacingFront, androidx.activity.b_2.c(this.flashMode, (uriHash + (count == null ? 0 : count.hashCode())) * 31, 31), 31), 31), 31), 31)) * 31)) * 31, 31), 31);
        String text = this.message;
        // A null message adds 0.
        return flagsHash + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        // A null latestDiaryUri or countdown is appended by StringBuilder.append as the text null.
        StringBuilder sb = new StringBuilder("CameraUiModel(settings=");
        sb.append(this.settings);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", userTemplates=");
        sb.append(this.userTemplates);
        sb.append(", hiddenBuiltinIds=");
        sb.append(this.hiddenBuiltinIds);
        sb.append(", latestDiaryUri=");
        sb.append(this.latestDiaryUri);
        sb.append(", countdown=");
        sb.append(this.countdown);
        sb.append(", flashMode=");
        sb.append(this.flashMode);
        sb.append(", lensFacingFront=");
        sb.append(this.lensFacingFront);
        sb.append(", beautyEnabled=");
        sb.append(this.beautyEnabled);
        sb.append(", beautyExtensionActive=");
        sb.append(this.beautyExtensionActive);
        sb.append(", beautyPanelVisible=");
        sb.append(this.beautyPanelVisible);
        sb.append(", beautyTab=");
        sb.append(this.beautyTab);
        sb.append(", beautyParams=");
        sb.append(this.beautyParams);
        sb.append(", beautyComparing=");
        sb.append(this.beautyComparing);
        sb.append(", editSheetVisible=");
        sb.append(this.editSheetVisible);
        sb.append(", message=");
        return f4.b_2.e(sb, this.message, ")");
    }

    /**
     * e_2.f runs on the seven object parameters other than latestDiaryUri, countdown and message,
     * all before any field is set. The seven primitive parameters get no check.
     */
    public CameraUiModel(UserSettings userSettings, WatermarkTemplate watermarkTemplate, LiveContext liveContext, List<WatermarkTemplate> userTemplates, Set<String> hiddenBuiltinIds, String latestDiaryUri, Integer countdown, int flashMode, boolean lensFacingFront, boolean beautyEnabled, boolean beautyExtensionActive, boolean beautyPanelVisible, BeautyTab beautyTab, BeautyParams beautyParams, boolean beautyComparing, boolean editSheetVisible, String message) {
        e_2.f("settings", userSettings);
        e_2.f("template", watermarkTemplate);
        e_2.f("live", liveContext);
        e_2.f("userTemplates", userTemplates);
        e_2.f("hiddenBuiltinIds", hiddenBuiltinIds);
        e_2.f("beautyTab", beautyTab);
        e_2.f("beautyParams", beautyParams);
        this.settings = userSettings;
        this.template = watermarkTemplate;
        this.live = liveContext;
        this.userTemplates = userTemplates;
        this.hiddenBuiltinIds = hiddenBuiltinIds;
        this.latestDiaryUri = latestDiaryUri;
        this.countdown = countdown;
        this.flashMode = flashMode;
        this.lensFacingFront = lensFacingFront;
        this.beautyEnabled = beautyEnabled;
        this.beautyExtensionActive = beautyExtensionActive;
        this.beautyPanelVisible = beautyPanelVisible;
        this.beautyTab = beautyTab;
        this.beautyParams = beautyParams;
        this.beautyComparing = beautyComparing;
        this.editSheetVisible = editSheetVisible;
        this.message = message;
    }
}
