/*
 * Lets the user edit a WatermarkConfig taken from the "watermarkConfig" intent extra, or a default
 * one, and hands it back to the caller as an activity result. onCreate wires the widgets, then
 * bindConfig copies the config into the text input, the three radio groups and the icon switch,
 * and updatePreview draws the sample text from the config. On apply, onClick reads the widgets
 * back into the same config object and finishes with RESULT_OK. Reset replaces the config and
 * rebinds, and save-template appends a copy to the shared WatermarkTemplateStore list and writes
 * that list to preferences, both without closing.
 */
package com.calteria.watermarkcamera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import c2.c_2;

import com.calteria.watermarkcamera.model.WatermarkConfig;

import common.WatermarkTemplateStore;

import app.listener.WatermarkChipClickListener;
import app.listener.WatermarkCloseListener;
import app.listener.WatermarkRadioListener;
import app.listener.WatermarkTextWatcher;

import widget.ShowIconSwitchListener;

import java.util.List;

/**
 * The activity is its own click listener, so a single onClick dispatches apply, close, reset and
 * save by view id.
 */
public class WatermarkEditActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The working settings; bindConfig and updatePreview read it, apply writes into it, and reset
     * replaces it with a fresh default.
     */
    public WatermarkConfig config;
    public ImageButton closeButton;
    public EditText watermarkTextInput;
    public RadioGroup positionGroup;
    public RadioGroup backgroundStyleGroup;
    public RadioGroup colorGroup;
    public SwitchCompat showIconSwitch;
    public TextView previewTextView;
    public ImageButton applyButton;
    public ImageButton closeButtonSecondary;
    public Button resetButton;
    public Button saveTemplateButton;
    /**
     * Kept apart from config: bindConfig loads it from config and the apply branch copies it back
     * with setTextColor.
     */
    public int textColor = 0xFF000000; // 默认黑色

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermark_edit);

        // 初始化UI组件
        closeButton = findViewById(R.id.btnClose);
        applyButton = findViewById(R.id.apply_button);
        watermarkTextInput = findViewById(R.id.watermark_text_input);
        positionGroup = findViewById(R.id.position_radio_group);
        backgroundStyleGroup = findViewById(R.id.background_style_radio_group);
        colorGroup = findViewById(R.id.colorGroup);
        showIconSwitch = findViewById(R.id.show_icon_switch);
        previewTextView = findViewById(R.id.preview_text_view);
        applyButton = findViewById(R.id.apply_button);
        // Same view id as closeButton, so both fields refer to one button.
        closeButtonSecondary = findViewById(R.id.btnClose);
        resetButton = findViewById(R.id.btnReset);
        saveTemplateButton = findViewById(R.id.btnSaveTemplate);

        // 设置点击监听器
        applyButton.setOnClickListener(this);
        closeButtonSecondary.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        saveTemplateButton.setOnClickListener(this);

        // 设置颜色选择器
        colorGroup.setOnCheckedChangeListener(new WatermarkRadioListener(this,0));

        // 设置位置选择器
        positionGroup.setOnCheckedChangeListener(new WatermarkRadioListener(this, 1));

        // 为位置RadioButton设置点击监听器
        int[] positionRadioButtons = {
                R.id.position_top_left, R.id.position_top_center, R.id.position_top_right,
                R.id.position_center_left, R.id.position_center, R.id.position_center_right,
                R.id.position_bottom_left, R.id.position_bottom_center, R.id.position_bottom_right
        };

        // Any id that is not in the layout gives null from findViewById and is skipped rather than
        // failing.
        for (int radioButtonId : positionRadioButtons) {
            RadioButton radioButton = findViewById(radioButtonId);
            if (radioButton != null) {
                radioButton.setOnClickListener(new WatermarkChipClickListener(this, radioButtonId));
            }
        }

        // 设置背景样式选择器
        backgroundStyleGroup.setOnCheckedChangeListener(new WatermarkRadioListener(this, 2));

        //设置品牌图标
        showIconSwitch.setOnCheckedChangeListener(new ShowIconSwitchListener(this));

        watermarkTextInput.addTextChangedListener(new WatermarkTextWatcher(this));
        // closeButton is the same view that got the activity as listener above, and this later
        // call replaces it, so this button's clicks go to WatermarkCloseListener.
        closeButton.setOnClickListener(new WatermarkCloseListener(this));

        Intent intent = getIntent();
        if (intent.hasExtra("photoPath")) {
            intent.getStringExtra("photoPath");
        }
        // The extra must hold a WatermarkConfig or the cast throws; when it is absent a default
        // config is used.
        if (getIntent().hasExtra("watermarkConfig")) {
            config = (WatermarkConfig) getIntent().getSerializableExtra("watermarkConfig");
        } else {
            config = new WatermarkConfig();
        }
        // Listeners are already attached, so the setText and check calls in bindConfig can fire
        // them during startup; updatePreview comes last so the preview matches the bound config.
        bindConfig();
        updatePreview();
    }

    /**
     * Pushes config into the widgets; each control whose value has no matching case keeps its
     * current selection.
     */
    public final void bindConfig() {
        watermarkTextInput.setText(config.getText());

        // 设置颜色选择
        textColor = config.getTextColor();
        // Only five colors map to a button, for example 0xFFFFFFFF checks colorWhite and
        // parseColor("#009688") gives opaque 0xFF009688, which checks colorTeal; any other color
        // leaves colorGroup as it was, while textColor still takes the value.
        if (textColor == 0xFF000000) {
            colorGroup.check(R.id.colorBlack);
        } else if (textColor == 0xFFFFFFFF) {
            colorGroup.check(R.id.colorWhite);
        } else if (textColor == Color.parseColor("#9C27B0")) {
            colorGroup.check(R.id.colorPurple);
        } else if (textColor == Color.parseColor("#009688")) {
            colorGroup.check(R.id.colorTeal);
        } else if (textColor == Color.parseColor("#E91E63")) {
            colorGroup.check(R.id.colorPink);
        }

        // 设置位置
        switch (config.getPosition()) {
            case TOP_LEFT:
                positionGroup.check(R.id.position_top_left);
                break;
            case TOP_CENTER:
                positionGroup.check(R.id.position_top_center);
                break;
            case TOP_RIGHT:
                positionGroup.check(R.id.position_top_right);
                break;
            case CENTER_LEFT:
                positionGroup.check(R.id.position_center_left);
                break;
            case CENTER:
                positionGroup.check(R.id.position_center);
                break;
            case CENTER_RIGHT:
                positionGroup.check(R.id.position_center_right);
                break;
            case BOTTOM_LEFT:
                positionGroup.check(R.id.position_bottom_left);
                break;
            case BOTTOM_CENTER:
                positionGroup.check(R.id.position_bottom_center);
                break;
            case BOTTOM_RIGHT:
                positionGroup.check(R.id.position_bottom_right);
                break;
        }

        // 设置背景样式
        switch (config.getBackgroundStyle()) {
            case WHITE_TRANSPARENT:
                backgroundStyleGroup.check(R.id.background_white_transparent);
                break;
            case DARK_TRANSPARENT:
                backgroundStyleGroup.check(R.id.background_dark_transparent);
                break;
            case GRADIENT:
                backgroundStyleGroup.check(R.id.background_gradient);
                break;
            case TRANSPARENT:
                backgroundStyleGroup.check(R.id.background_transparent);
                break;
        }

        showIconSwitch.setChecked(config.isShowIcon());
    }

    @Override
    public void onClick(View v) {
        // Apply is the only path that copies widget state into config; this branch then falls
        // through to finish() at the end.
        if (v.getId()==R.id.apply_button) {
            config.setText(watermarkTextInput.getText().toString());
            config.setTextColor(textColor);
            // Both readers leave the config's previous value when no button matches, so an
            // unchecked group does not reset it.
            readPosition();
            readBackgroundStyle();
            config.setShowIcon(showIconSwitch.isChecked());

            Intent intent = new Intent();
            intent.putExtra("watermarkConfig", config);
            setResult(RESULT_OK, intent);
        } else if (v.getId()==R.id.btnClose) {
            setResult(RESULT_CANCELED);
        } else if (v.getId()==R.id.btnReset) {
            // Replaces rather than clears the old object, then rebinds and redraws; returning
            // skips finish() so the screen stays open.
            config = new WatermarkConfig();
            bindConfig();
            updatePreview();
            return;
        }else if (v.getId()==R.id.btnSaveTemplate) {
            // 保存模板
            if (WatermarkTemplateStore.instance == null) {
                WatermarkTemplateStore.instance = new WatermarkTemplateStore(getApplicationContext());
            }
            WatermarkTemplateStore store = WatermarkTemplateStore.instance;
            // This is the store's own list, so the remove and add below change the shared
            // in-memory templates before they are saved.
            List<WatermarkConfig> templates = store.templates;
            // 已存在相同模板时不再重复保存
            boolean exists = false;
            for (WatermarkConfig template : templates) {
                // What counts as the same template is decided by WatermarkConfig.equals.
                if (template.equals(config)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // 最多保留10个模板，超出时移除最早的
                if (templates.size() >= 10) {
                    templates.remove(0);
                }
                // A copy, so later edits of the live config leave the saved template as it was.
                templates.add(store.gson.fromJson(store.gson.toJson(config), WatermarkConfig.class));
                // The whole list is serialized and written under the "templates" key each time,
                // replacing the previous value.
                String json = store.gson.toJson(templates);
                store.preferences.edit().putString("templates", json).apply();
            }
            // Shown whether or not a new template was added, since a duplicate is skipped
            // silently.
            Toast.makeText(this, "模板保存成功", Toast.LENGTH_SHORT).show();
            return; // 保存后不关闭Activity
        } else {
            // Clicks from any other view are ignored and the activity stays open.
            return;
        }
        finish();
    }

    /**
     * Maps the checked button id to a style; NO_ID or an unknown id matches no branch and leaves
     * config unchanged.
     */
    public final void readBackgroundStyle() {
        int id = backgroundStyleGroup.getCheckedRadioButtonId();
        if (id == R.id.background_white_transparent) {
            config.setBackgroundStyle(WatermarkConfig.BackgroundStyle.WHITE_TRANSPARENT);
        } else if (id == R.id.background_dark_transparent) {
            config.setBackgroundStyle(WatermarkConfig.BackgroundStyle.DARK_TRANSPARENT);
        }else if (id == R.id.background_gradient) {
            config.setBackgroundStyle(WatermarkConfig.BackgroundStyle.GRADIENT);
        }else if (id == R.id.background_transparent) {
            config.setBackgroundStyle(WatermarkConfig.BackgroundStyle.TRANSPARENT);
        }
    }

    /**
     * Resolves position through the checked button's tag rather than its id, unlike
     * readBackgroundStyle.
     */
    public final void readPosition() {
        // 直接获取选中的RadioButton的ID
        int checkedId = positionGroup.getCheckedRadioButtonId();
        // No button checked, a button not found, or a null tag each return early and keep the
        // config's current position.
        if (checkedId == RadioGroup.NO_ID) return;

        // 通过ID找到对应的RadioButton
        RadioButton selectedRadioButton = findViewById(checkedId);
        if (selectedRadioButton == null) return;

        // The tag must be a String, since any other type makes this cast throw ClassCastException.
        String tag = (String) selectedRadioButton.getTag();
        if (tag == null) return;

        // The tag is matched by name, for example a tag "TOP_RIGHT" sets Position.TOP_RIGHT; a tag
        // matching no case leaves the position as it was.
        switch (tag) {
            case "TOP_LEFT":
                config.setPosition(WatermarkConfig.Position.TOP_LEFT);
                break;
            case "TOP_CENTER":
                config.setPosition(WatermarkConfig.Position.TOP_CENTER);
                break;
            case "TOP_RIGHT":
                config.setPosition(WatermarkConfig.Position.TOP_RIGHT);
                break;
            case "CENTER_LEFT":
                config.setPosition(WatermarkConfig.Position.CENTER_LEFT);
                break;
            case "CENTER":
                config.setPosition(WatermarkConfig.Position.CENTER);
                break;
            case "CENTER_RIGHT":
                config.setPosition(WatermarkConfig.Position.CENTER_RIGHT);
                break;
            case "BOTTOM_LEFT":
                config.setPosition(WatermarkConfig.Position.BOTTOM_LEFT);
                break;
            case "BOTTOM_CENTER":
                config.setPosition(WatermarkConfig.Position.BOTTOM_CENTER);
                break;
            case "BOTTOM_RIGHT":
                config.setPosition(WatermarkConfig.Position.BOTTOM_RIGHT);
                break;
        }
    }

    /**
     * Draws from config rather than from the widgets, so config must be updated before calling it.
     */
    public final void updatePreview() {
        previewTextView.setText(config.getText());
        previewTextView.setTextColor(config.getTextColor());

        // 应用背景样式
        switch (config.getBackgroundStyle()) {
            case WHITE_TRANSPARENT:
                // The "AA" alpha byte is 170 of 255, about two thirds opaque, over white here and
                // over black in the next case.
                previewTextView.setBackgroundColor(Color.parseColor("#AAFFFFFF"));
                break;
            case DARK_TRANSPARENT:
                previewTextView.setBackgroundColor(Color.parseColor("#AA000000"));
                break;
            case GRADIENT:
                previewTextView.setBackground(c_2.b(this, R.drawable.gradient_background));
                break;
            case TRANSPARENT:
                previewTextView.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // 应用位置
        LinearLayout watermarkContainer = findViewById(R.id.previewWatermark);
        if (watermarkContainer != null) {
            // The cast requires the container's parent to be a FrameLayout, otherwise it throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) watermarkContainer.getLayoutParams();

            switch (config.getPosition()) {
                case TOP_LEFT:
                    layoutParams.gravity = Gravity.TOP | Gravity.START;
                    break;
                case TOP_CENTER:
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
                case TOP_RIGHT:
                    layoutParams.gravity = Gravity.TOP | Gravity.END;
                    break;
                case CENTER_LEFT:
                    layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
                    break;
                case CENTER:
                    layoutParams.gravity = Gravity.CENTER;
                    break;
                case CENTER_RIGHT:
                    layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                    break;
                case BOTTOM_LEFT:
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                    break;
                case BOTTOM_CENTER:
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
                case BOTTOM_RIGHT:
                // Any position without its own case also lands at bottom right.
                default:
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                    break;
            }

            // Setting the params again makes the changed gravity take effect on the next layout
            // pass.
            watermarkContainer.setLayoutParams(layoutParams);
        }
    }
}
