/*
 * Runs the camera's settings screen. onCreate binds the rows and switches, attaches click and
 * check listeners, then fills each control from the private "camera_settings" preferences, using
 * the same defaults the dialog methods use later. Row taps go through onClick to three dialog
 * methods. Each one reads the stored value, finds its index in a fixed value array, and hands
 * labels, a listener and that index to a builder. onResume makes the stored "location" flag follow
 * the fine-location permission each time it runs. onRequestPermissionsResult turns the results of
 * requests 100, 101 and 200 into preference flags and messages.
 */
package com.calteria.watermarkcamera;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import c2.f_2;

import d.d_2;
import d.h_2;

import app.listener.SettingsCheckListener;
import app.listener.SettingsDialogListener;
import app.listener.PermissionDialogListener;
import app.listener.StoragePathListener;

import java.io.File;

/**
 * 设置页面
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate. Every read and write of settings in this class goes through it, so it
     * is null until onCreate runs.
     */
    public SharedPreferences prefs;

    // Views
    public ImageButton backButton;
    public LinearLayout resolutionRow;
    public TextView resolutionText;
    public Switch gridSwitch;
    public Switch tapToCaptureSwitch;

    public LinearLayout watermarkTemplatesRow;
    public Switch locationSwitch;
    public Switch saveOriginalSwitch;
    public Switch highQualitySwitch;
    public LinearLayout storagePathRow;
    public TextView storagePathText;
    public LinearLayout permissionsRow;
    public LinearLayout aboutRow;
    public TextView versionText;

    // 分辨率选项
    public final String[] RESOLUTION_LABELS = {
            "高 (3840x2160)", "中 (1920x1080)", "低 (1280x720)"
    };

    /**
     * Parallel to RESOLUTION_LABELS: index i of one names index i of the other. Index 1
     * (1920x1080) is the fallback both when nothing is stored and when a stored value matches no
     * entry.
     */
    public final String[] RESOLUTION_VALUES = {
            "3840x2160", "1920x1080", "1280x720"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // MODE_PRIVATE limits the file to this app's own uid.
        prefs = getSharedPreferences("camera_settings", MODE_PRIVATE);

        // 初始化视图
        backButton = findViewById(R.id.btnBack);
        resolutionRow = findViewById(R.id.settingResolution);
        resolutionText = findViewById(R.id.resolutionText);
        gridSwitch = findViewById(R.id.gridSwitch);
        tapToCaptureSwitch = findViewById(R.id.tapToCaptureSwitch);

        watermarkTemplatesRow = findViewById(R.id.settingWatermarkTemplates);
        locationSwitch = findViewById(R.id.locationSwitch);
        saveOriginalSwitch = findViewById(R.id.saveOriginalSwitch);
        highQualitySwitch = findViewById(R.id.highQualitySwitch);
        storagePathRow = findViewById(R.id.settingStoragePath);
        storagePathText = findViewById(R.id.storagePathText);
        permissionsRow = findViewById(R.id.settingPermissions);
        aboutRow = findViewById(R.id.settingAbout);
        versionText = findViewById(R.id.versionText);

        // 设置点击监听
        backButton.setOnClickListener(this);
        resolutionRow.setOnClickListener(this);
        watermarkTemplatesRow.setOnClickListener(this);
        storagePathRow.setOnClickListener(this);
        permissionsRow.setOnClickListener(this);
        aboutRow.setOnClickListener(this);

        // 设置Switch监听
        gridSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));

        // The integer 0 to 4 is the only thing that tells these listener instances apart: grid,
        // tap-to-capture, location, save-original, high-quality. Reordering or renumbering these
        // calls changes which switch each index stands for.
        tapToCaptureSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));

        locationSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));

        saveOriginalSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));

        highQualitySwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 4));

        // 设置版本号
        versionText.setText(String.format("水印相机 v%s", "2.2"));

        // 加载已保存的设置
        String savedResolution = prefs.getString("resolution", RESOLUTION_VALUES[1]);
        // A stored value outside RESOLUTION_VALUES still shows a label, the middle one, rather
        // than leaving the text from the layout.
        setResolutionText(savedResolution);

        // These setChecked calls run after the listeners were attached above, so any switch whose
        // stored value differs from its layout state fires its listener during onCreate.
        boolean gridEnabled = prefs.getBoolean("grid", false);
        gridSwitch.setChecked(gridEnabled);

        boolean tapToCapture = prefs.getBoolean("tap_to_capture", false);
        tapToCaptureSwitch.setChecked(tapToCapture);

        boolean locationEnabled = prefs.getBoolean("location", true);
        locationSwitch.setChecked(locationEnabled);

        boolean saveOriginal = prefs.getBoolean("save_original", false);
        saveOriginalSwitch.setChecked(saveOriginal);

        boolean highQuality = prefs.getBoolean("high_quality", true);
        highQualitySwitch.setChecked(highQuality);

        // Same default expression as in showStoragePathDialog, so with no stored path the dialog's
        // index 0 matches what is shown here.
        String savedPath = prefs.getString("storage_path",
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "WatermarkCamera").getAbsolutePath());
        storagePathText.setText(savedPath);


    }

    @Override
    public final void onResume() {
        super.onResume();

        // 检查位置权限状态
        int locationPermission = f_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission decides and the stored flag follows. Granted forces "location" to true,
        // not granted forces it to false, and when the two already agree nothing is written.
        boolean hasLocationPermission = (locationPermission == PackageManager.PERMISSION_GRANTED);
        boolean locationPref = prefs.getBoolean("location", true);

        // 如果应用有位置权限但设置中显示关闭，更新设置为开启
        if (hasLocationPermission && !locationPref) {
            prefs.edit().putBoolean("location", true).apply();
            // The preference is written first. The switch then changes state, which fires its
            // index-2 check listener with the new value.
            locationSwitch.setChecked(true);
        }
        // 如果应用没有位置权限但设置中显示开启，更新设置为关闭
        else if (!hasLocationPermission && locationPref) {
            prefs.edit().putBoolean("location", false).apply();
            locationSwitch.setChecked(false);
        }

    }

    @Override
    public void onClick(View v) {
        // Views not listed below fall through every branch and the click does nothing.
        int id = v.getId();

        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.settingResolution) {
            showResolutionDialog();
        } else if (id == R.id.settingWatermarkTemplates) {
            // 水印模板功能尚未提供
            Toast.makeText(this, "即将推出，尽请期待", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.settingStoragePath) {
            showStoragePathDialog();
        } else if (id == R.id.settingPermissions) {
            showPermissionsDialog();
        } else if (id == R.id.settingAbout) {
            // 打开关于页面
            startActivity(new Intent(this, AboutActivity.class));
        }
    }

    /**
     * Linear search over the parallel arrays. For example, "1280x720" matches at i = 2 and shows
     * "低 (1280x720)". A null or unknown value matches nothing, so after the loop the index-1 label
     * is shown.
     */
    public final void setResolutionText(String resolution) {
        for (int i = 0; i < RESOLUTION_VALUES.length; i++) {
            if (RESOLUTION_VALUES[i].equals(resolution)) {
                resolutionText.setText(RESOLUTION_LABELS[i]);
                return;
            }
        }
        // 如果没有找到匹配的值，使用默认值
        resolutionText.setText(RESOLUTION_LABELS[1]);
    }

    private void showResolutionDialog() {
        // 获取当前选择的分辨率
        String currentResolution = prefs.getString("resolution", RESOLUTION_VALUES[1]);
        // Starts at 1 rather than 0, so an unmatched stored value picks the same 1920x1080 entry
        // that setResolutionText falls back to.
        int currentPosition = 1;
        for (int i = 0; i < RESOLUTION_VALUES.length; i++) {
            if (RESOLUTION_VALUES[i].equals(currentResolution)) {
                currentPosition = i;
                break;
            }
        }

        h_2 builder = new h_2(this);
        builder.l("选择照片分辨率");
        // Index 1 marks this use of SettingsDialogListener. The permission-denied dialog in
        // onRequestPermissionsResult uses the same class with index 0.
        SettingsDialogListener listener = new SettingsDialogListener(this, 1);
        // 单选列表
        d_2 params = (d_2) builder.b;
        // Fields o, q, t and s of builder.b get the label array, the listener, the matched index
        // and true. showStoragePathDialog makes the same four assignments.
        params.o = RESOLUTION_LABELS;
        params.q = listener;
        params.t = currentPosition;
        params.s = true;
        builder.j("取消", null);
        builder.m();
    }

    private void showPermissionsDialog() {
        // 检查当前权限状态
        boolean cameraPermission = f_2.a(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean locationPermission = f_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;


        // 检查存储权限
        boolean storagePermission = true;
        // Only below Android 10 (Q) is WRITE_EXTERNAL_STORAGE checked. From Q on, storage is shown
        // as ✓ without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            storagePermission = f_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        // 构建权限列表
        final String[] permissions = {
                "相机权限 " + (cameraPermission ? "✓" : "✗"),
                "位置权限 " + (locationPermission ? "✓" : "✗"),
                "存储权限 " + (storagePermission ? "✓" : "✗"),
                "打开系统权限设置"
        };

        // 创建并显示对话框
        h_2 builder = new h_2(this);
        builder.l("权限管理");
        // The listener gets the same three flags the labels were built from, captured when this
        // method ran. The list order is camera, location, storage, then system settings.
        PermissionDialogListener listener = new PermissionDialogListener(this, cameraPermission, locationPermission, storagePermission);
        d_2 params = (d_2) builder.b;
        // Unlike the other two dialogs, t and s are not set here.
        params.o = permissions;
        params.q = listener;
        builder.j("取消", null);
        builder.m();
    }

    private void showStoragePathDialog() {
        String currentPath = prefs.getString("storage_path",
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "WatermarkCamera").getAbsolutePath());

        // 常用路径选项
        final String[] pathLabels = {
                "相册/WatermarkCamera",
                "相册/Camera",
                "DCIM/Camera"
        };

        // Parallel to pathLabels and rebuilt on every call. The first entry is the same expression
        // as the default used for currentPath and in onCreate.
        final String[] pathValues = {
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "WatermarkCamera").getAbsolutePath(),
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Camera").getAbsolutePath(),
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM), "Camera").getAbsolutePath()
        };

        // 找出当前选择的索引
        int currentPosition = 0;
        // currentPosition starts at 0, so a stored path that equals none of the three choices is
        // matched to the Pictures/WatermarkCamera entry. The row text still shows the stored path
        // itself.
        for (int i = 0; i < pathValues.length; i++) {
            if (pathValues[i].equals(currentPath)) {
                currentPosition = i;
                break;
            }
        }

        h_2 builder = new h_2(this);
        builder.l("选择存储路径");
        // The listener is given the absolute paths, not the labels, so the chosen index maps
        // straight to a path.
        StoragePathListener listener = new StoragePathListener(this, pathValues);
        // 单选列表
        d_2 params = (d_2) builder.b;
        params.o = pathLabels;
        params.q = listener;
        params.t = currentPosition;
        params.s = true;
        builder.j("取消", null);
        builder.m();
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each branch reads only grantResults[0]. An empty array, as Android delivers when a
        // request is cancelled, counts as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == 100) {
            boolean cameraGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (cameraGranted) {
                Toast.makeText(this, "相机权限已授予", Toast.LENGTH_SHORT).show();
                // A grant removes the denied key and a denial writes true, so that key is either
                // absent or true, never false. The storage and location branches follow the same
                // pattern.
                prefs.edit().remove("camera_permission_denied").apply();
            } else {
                Toast.makeText(this, "相机权限被拒绝，无法使用拍照功能", Toast.LENGTH_LONG).show();
                prefs.edit().putBoolean("camera_permission_denied", true).apply();
            }
        } else if (requestCode == 101) {
            boolean storageGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (storageGranted) {
                Toast.makeText(this, "存储权限已授予", Toast.LENGTH_SHORT).show();
                prefs.edit().remove("storage_permission_denied").apply();
            } else {
                Toast.makeText(this, "存储权限被拒绝，照片将保存到应用私有目录", Toast.LENGTH_LONG).show();
                prefs.edit().putBoolean("storage_permission_denied", true).apply();
            }
        } else if (requestCode == 200) {
            boolean locationGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (locationGranted) {
                Toast.makeText(this, "位置权限已授予，水印将显示拍摄地点", Toast.LENGTH_SHORT).show();
                // Only the preference changes here. The switch is brought in line by onResume,
                // which compares this flag with the actual permission whenever it runs.
                prefs.edit().putBoolean("location", true).apply();
                prefs.edit().remove("location_permission_denied").apply();
            } else {
                // If the switch was on, this fires its index-2 listener. The "location" key itself
                // is not written in this branch.
                locationSwitch.setChecked(false);
                // 保存一个标志，表示位置权限被拒绝
                prefs.edit().putBoolean("location_permission_denied", true).apply();

                // 检查是否应该显示权限设置引导
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 显示引导对话框
                    h_2 builder = new h_2(this);
                    // shouldShowRequestPermissionRationale returns false when the system will no
                    // longer show the request dialog, for example after the user chose not to be
                    // asked again. In that case the user is pointed to system settings, otherwise
                    // only a toast is shown.
                    builder.l("权限被拒绝");
                    builder.i("位置权限已被拒绝。如果您想在照片中显示位置信息，请到系统设置中手动授予位置权限。");
                    // The positive button uses SettingsDialogListener with index 0. The resolution
                    // list uses index 1 of the same class.
                    builder.k("去系统设置", new SettingsDialogListener(this, 0));
                    builder.j("取消", null);
                    builder.m();
                } else {
                    Toast.makeText(this, "没有位置权限，无法在水印中显示位置信息", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
