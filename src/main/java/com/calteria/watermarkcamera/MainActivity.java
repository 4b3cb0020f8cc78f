/*
 * Runs the camera screen. It asks for camera permission, or explains a past refusal, then gets the
 * camera provider asynchronously and binds a preview and a photo-capture use case for the chosen
 * lens and flash mode. Buttons cycle the flash and timer settings, switch lens, or open settings
 * and the gallery. A capture checks storage access below Android Q, then writes a timestamped JPEG
 * through MediaStore or to a file, handing work to a single-thread executor. updateLocation feeds
 * a reverse-geocode task whose outcome goes to an ActivityCallback, and pendingTask is posted on
 * the main handler on resume and removed on pause.
 */
package com.calteria.watermarkcamera;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.k0_2;
import androidx.camera.core.impl.o0;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callback.ActivityCallback;

import camera.CameraProvider;

import capture.LensSelector;
import capture.OutputOptions;
import capture.PhotoCapture;

import config.ConfigBuilder;

import future.CameraFuture;

import app.listener.CapturePhotoCallback;
import app.listener.DialogClickListener;
import app.listener.SavePhotoCallback;
import app.listener.WatermarkClockTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import location.ReverseGeocodeTask;
import location.SingleLocationListener;

import tasks.DeferredActivityTask;

import work.UiTask;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public PreviewView previewView;
    public ImageButton captureButton;
    public ImageButton switchCameraButton;
    public ImageButton settingsButton;
    public ImageButton flashButton;
    public ImageButton timerButton;
    public ImageButton galleryButton;
    public View gridLinesView;

    /**
     * Capture use case from the latest bindCamera; it is null until the first bind, and
     * capturePhoto, savePhoto and savePhotoToPrivateDir all check for that before use.
     */
    public PhotoCapture imageCapture;
    /**
     * Lens value fed to the camera filter in bindCamera; it starts at 1 and the switch button
     * toggles it between 1 and 0.
     */
    public int lensFacing = 1;
    /**
     * Must be non-null whenever bindCamera runs, because bindCamera calls unbindAll on it without
     * a check; onClick tests it before rebinding.
     */
    public CameraProvider cameraProvider;
    /**
     * Executor given to every takePicture call; because it has a single thread, tasks given to it
     * run one at a time, in the order they were submitted.
     */
    public final ExecutorService captureExecutor = Executors.newSingleThreadExecutor();

    public WatermarkView watermarkView;
    /**
     * Backed by the "camera_settings" file; grid, tap_to_capture and location are read from it,
     * and the two *_permission_denied flags written to it turn later requests into explanation
     * dialogs.
     */
    public SharedPreferences preferences;

    public static final int DEFAULT_INT = 0;
    /**
     * Each flash tap cycles this 2 → 1 → 0 → 2; the new value goes to imageCapture at once and
     * into the capture config on every bind.
     */
    public int flashMode = 2;
    /**
     * Self-timer delay of 0, 3 or 10, cycled by the timer button; any value above 0 defers the
     * capture in capturePhoto.
     */
    public int timerSeconds = DEFAULT_INT;

    /**
     * Posted on mainHandler in onResume and removed in onPause, so it is queued only while the
     * screen is resumed.
     */
    public WatermarkClockTask pendingTask;

    public Handler mainHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        previewView = findViewById(R.id.preview_view);
        captureButton = findViewById(R.id.capture_button);
        switchCameraButton = findViewById(R.id.switch_camera_button);
        settingsButton = findViewById(R.id.settings_button);
        flashButton = findViewById(R.id.flash_button);
        timerButton = findViewById(R.id.timer_button);
        galleryButton = findViewById(R.id.gallery_button);
        gridLinesView = findViewById(R.id.gridLines);

        captureButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        timerButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        previewView.setOnClickListener(this);

        // The grid setting is read here and again in onResume.
        preferences = getSharedPreferences("camera_settings", MODE_PRIVATE);
        boolean showGrid = preferences.getBoolean("grid", false);
        gridLinesView.setVisibility(showGrid ? View.VISIBLE : View.GONE);

        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // 检查是否曾经拒绝过
            boolean wasDenied = preferences.getBoolean("camera_permission_denied", false);

            // After a recorded denial, an explanation dialog routes its buttons to
            // DialogClickListener codes 0 and 1; otherwise the system prompt is shown with request
            // code 10, which onRequestPermissionsResult answers.
            if (wasDenied) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("相机权限说明");
                dialogBuilder.setMessage("水印相机需要访问相机才能拍摄照片。您可以在设置中手动授予相机权限，或者点击下方按钮重新授权。");
                dialogBuilder.setPositiveButton("手动授权", new DialogClickListener(this, 0));
                dialogBuilder.setNegativeButton("稍后再说", new DialogClickListener(this, 1));
                dialogBuilder.setCancelable(true);
                dialogBuilder.show();
            } else {
                ActivityCompat.requestPermissions(this,
                                           new String[]{Manifest.permission.CAMERA},
                                           10);
            }
        } else {
            startCamera();
        }

        // Must be found before updateLocation, which writes to it.
        watermarkView = findViewById(R.id.watermark_view);
        updateLocation();

        // 初始化Handler
        mainHandler = new Handler(Looper.getMainLooper());

        // Created once and reused, because onPause can cancel only the same instance that onResume
        // posted.
        pendingTask = new WatermarkClockTask(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.capture_button) {
            capturePhoto();
        } else if (id == R.id.switch_camera_button) {
            // Rebinds at once when the provider is there, so the new lens takes effect (until then,
            // the first bind takes it); bindCamera also carries the current flashMode into the new
            // capture config.
            lensFacing = (lensFacing == 1) ? 0 : 1;
            if (cameraProvider != null) {
                bindCamera();
            }
        } else if (id == R.id.settings_button) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.flash_button) {
            // Example: starting from 2, three taps give 1, 0 and then 2 again, and the icon is set
            // for each new value.
            switch (flashMode) {
                case 0:
                    flashMode = 2;
                    flashButton.setImageResource(R.drawable.ic_flash_off);
                    break;
                case 1:
                    flashMode = 0;
                    flashButton.setImageResource(R.drawable.ic_flash_auto);
                    break;
                case 2:
                    flashMode = 1;
                    flashButton.setImageResource(R.drawable.ic_flash_on);
                    break;
            }
            // Applies the new mode to the live capture without rebinding; before the first bind,
            // the value is picked up when bindCamera builds the capture config.
            if (imageCapture != null) {
                imageCapture.setFlashMode(flashMode);
            }
        } else if (id == R.id.timer_button) {
            // Cycles 0 → 3 → 10 → 0; a value outside these three matches no case and is left
            // unchanged.
            switch (timerSeconds) {
                case 0:
                    timerSeconds = 3;
                    timerButton.setImageResource(R.drawable.ic_timer_3);
                    break;
                case 3:
                    timerSeconds = 10;
                    timerButton.setImageResource(R.drawable.ic_timer_10);
                    break;
                case 10:
                    timerSeconds = 0;
                    timerButton.setImageResource(R.drawable.ic_timer_off);
                    break;
            }
        } else if (id == R.id.gallery_button) {
            // Started with startActivity, so no picked image comes back to this activity.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivity(intent);
        } else if (id == R.id.preview_view) {
            // Tapping the preview captures only when tap_to_capture is stored as true; it defaults
            // to false.
            if (preferences.getBoolean("tap_to_capture", false)) {
                capturePhoto();
            }
        }
    }

    public final void startCamera() {

        CameraFuture cameraProviderFuture = CameraProvider.getInstance(this);

        // Returns at once; UiTask receives both this activity and the future and is run on the
        // main-thread executor.
        cameraProviderFuture.addListener(
            new UiTask(7, this, cameraProviderFuture),
            ContextCompat.getMainExecutor(this)
        );
    }

    public final void bindCamera() {
        // 构建相机选择器
        LinkedHashSet filters = new LinkedHashSet<>();
        // The selector holds a single filter built from the current lensFacing, so a lens switch
        // takes effect only when binding runs again.
        int facing = lensFacing;
        Integer commonValue = 0;
        androidx.compose.ui.text.platform.extensions.b_2.m("The specified lens facing is invalid.", facing != -1);
        filters.add(new k0_2(facing));
        LensSelector cameraSelector = new LensSelector(filters);

        // 创建预览
        ConfigBuilder previewBuilder = new ConfigBuilder(4);
        // The same option, with value 0, is set on both the preview config and the capture config.
        c_2 commonOption = h0_2.z;
        o0 previewOptions = previewBuilder.options;
        previewOptions.r(commonOption, commonValue);
        t0_2 previewConfig = new t0_2(r0_2.g(previewOptions));
        h0_2.z(previewConfig);
        androidx.camera.core.b_2 preview = new androidx.camera.core.b_2(previewConfig);

        // 构建图片捕获
        ConfigBuilder captureBuilder = new ConfigBuilder(3);
        Integer captureValue = 1;
        o0 captureOptions = captureBuilder.options;
        captureOptions.r(f0_2.b, captureValue);
        captureOptions.r(commonOption, commonValue);
        captureOptions.r(f0_2.c, flashMode);
        // The field is replaced before binding, so flash toggles and captures after this point use
        // this bind's use case.
        imageCapture = captureBuilder.buildPhotoCapture();

        // 解绑并重新绑定
        cameraProvider.unbindAll();
        // unbindAll first drops the use cases from any earlier bind, so repeated calls from
        // onResume or a lens switch do not stack bindings.
        try {
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, this.imageCapture);
            // The surface provider is attached only after a successful bind; if binding throws,
            // this is skipped and the error message is shown in a toast.
            preview.D(previewView.getSurfaceProvider());
        } catch (Exception e) {
            Toast.makeText(this, "相机绑定失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 捕获照片
     */
    public final void capturePhoto() {
        if (imageCapture == null) {
            Toast.makeText(this, "相机未初始化，请检查相机权限", Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查存储权限
        boolean hasStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                                           ContextCompat.checkSelfPermission(this,
                                                                       Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                           PackageManager.PERMISSION_GRANTED;

        if (!hasStoragePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savePhoto();
            } else {
                // Without storage access, no photo is taken by this call. After a recorded denial,
                // a dialog offers codes 3 and 4 or cancel; otherwise the system prompt uses
                // request code 20, and onRequestPermissionsResult saves on grant.
                boolean wasDenied = preferences.getBoolean("storage_permission_denied", false);
                if (wasDenied) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle("存储权限");
                    dialogBuilder.setMessage("保存照片需要存储权限。您可以选择：\n1. 授予存储权限，照片保存到相册\n2. 照片保存到应用私有目录");
                    dialogBuilder.setPositiveButton("授予权限", new DialogClickListener(this, 3));
                    dialogBuilder.setNegativeButton("私有目录", new DialogClickListener(this, 4));
                    dialogBuilder.setNeutralButton("取消", null);
                    dialogBuilder.show();
                } else {
                    ActivityCompat.requestPermissions(this,
                                               new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                               20);
                }
            }
            return;
        }

        // 有存储权限，正常保存
        if (timerSeconds > 0) {
            // The timer applies only once storage access is settled; a save started from
            // onRequestPermissionsResult skips it.
            Toast.makeText(this, timerSeconds + "秒后拍摄", Toast.LENGTH_SHORT).show();

            // DeferredActivityTask runs on a thread of its own, not on the main thread.
            new Thread(new DeferredActivityTask(2, this)).start();
        } else {
            savePhoto();
        }
    }

    public final void savePhoto() {
        // Returns without any message, unlike capturePhoto, which shows a toast in this case.
        if (imageCapture == null) return;

        // The name has one-second resolution, so two captures within the same second get the same
        // name.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                               .format(System.currentTimeMillis());
        String filename = "IMG_" + timestamp + ".jpg";

        // Android 10+ 使用MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The photo goes into the external images collection under Pictures/WatermarkCamera
            // through the content resolver, so the first OutputOptions argument, where the file
            // path is passed below, is null here.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                              Environment.DIRECTORY_PICTURES + "/WatermarkCamera");

            OutputOptions outputOptions =
                new OutputOptions(
                    null,
                    getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues,
                    null,
                    null);

            imageCapture.takePicture(outputOptions, captureExecutor, new CapturePhotoCallback(this));
        } else {
            // Android 9及以下，保存到公共Pictures目录
            File externalDir = new File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES), "WatermarkCamera");

            // mkdirs is tried only when the folder is missing; if it fails, the app-specific
            // Pictures directory is used, and if that is null too the save ends with a toast.
            if (!externalDir.exists()) {
                boolean created = externalDir.mkdirs();
                if (!created) {
                    // 如果创建失败，尝试使用应用私有目录
                    externalDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (externalDir == null) {
                        Toast.makeText(MainActivity.this,
                                           "无法访问存储", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            File photoFile = new File(externalDir, filename);

            OutputOptions outputOptions =
                new OutputOptions(photoFile, null, null, null, null, null);

            imageCapture.takePicture(outputOptions, captureExecutor, new CapturePhotoCallback(this));
        }
    }


    // 备用方法：保存到应用私有目录
    public final void savePhotoToPrivateDir() {
        if (imageCapture == null) return;

        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                               .format(System.currentTimeMillis());
        String filename = "IMG_" + timestamp + ".jpg";

        // If the app-specific external directory is null, files/Pictures in internal storage is
        // used instead and created when absent.
        File privatePicturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (privatePicturesDir == null) {
            privatePicturesDir = new File(getFilesDir(), "Pictures");
            if (!privatePicturesDir.exists()) {
                privatePicturesDir.mkdirs();
            }
        }

        File photoFile = new File(privatePicturesDir, filename);

        OutputOptions outputOptions =
            new OutputOptions(photoFile, null, null, null, null, null);

        // Unlike savePhoto, the callback here is handed photoFile, the path being written.
        imageCapture.takePicture(outputOptions, captureExecutor, new SavePhotoCallback(this, photoFile));
    }

    public final void updateLocation() {
        // Location defaults to on; when it is off, or fine location is not granted, the
        // watermark's location text is set to empty.
        boolean locationEnabled = preferences.getBoolean("location", true);
        if (!locationEnabled) {
            watermarkView.setLocationText("");
            return;
        }

        if (ContextCompat.checkSelfPermission(this,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            ActivityCallback locationCallback = new ActivityCallback(10, this);
            lookup:
            {
                // Checks again against the application context, accepting fine or coarse location;
                // with fine location already granted above, this test passes.
                if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(MyApplication.getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    new Throwable("no permission");
                } else {
                    LocationManager locationManager =
                        (LocationManager) MyApplication.getContext().getSystemService("location");
                    if (locationManager == null) {
                        new Throwable("locationManager null");
                    } else {
                        List<String> providers = locationManager.getProviders(true);
                        SingleLocationListener locationListener = new SingleLocationListener();
                        if (providers != null && !providers.isEmpty()) {
                            // 依次尝试 network、gps、passive 定位源
                            String provider = "network";
                            if (!providers.contains("network")) {
                                provider = "gps";
                                if (!providers.contains("gps")) {
                                    provider = "passive";
                                    // When none of network, gps or passive is enabled, break
                                    // lookup jumps past the block to the onFailure call at its
                                    // end.
                                    if (!providers.contains("passive")) {
                                        new Throwable("providers contains null");
                                        break lookup;
                                    }
                                }
                            }
                            // A null Looper delivers the single update on the calling thread's
                            // looper; the coordinates used next come from the provider's last
                            // known fix, not from this update.
                            locationManager.requestSingleUpdate(provider, locationListener, null);
                            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                            // With no cached fix, this reports failure and returns early, skipping
                            // the shared onFailure call after the block.
                            if (lastKnownLocation == null) {
                                new Throwable("location null");
                                locationCallback.onFailure();
                                return;
                            }
                            double latitude = lastKnownLocation.getLatitude();
                            double longitude = lastKnownLocation.getLongitude();
                            Log.i("LocationUtil", "latitude : " + latitude + "  longitude : " + longitude);
                            // Reverse geocoding runs on a new thread, and its outcome is reported
                            // to locationCallback.
                            new Thread(new ReverseGeocodeTask(latitude, longitude, locationCallback)).start();
                            return;
                        }
                        // A null or empty provider list falls through to the onFailure call after
                        // the labelled block.
                        new Throwable("providers null");
                    }
                }
            }
            locationCallback.onFailure();
        } else {
            watermarkView.setLocationText("");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                              String[] permissions,
                                              int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 10 is the camera request from onCreate and code 20 is the storage request from
        // capturePhoto.
        if (requestCode == 10) {
            // An empty grantResults, as when the prompt is interrupted, counts as a denial and
            // sets the flag that makes onCreate show the explanation dialog next time.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // 相机权限被拒绝
                preferences.edit().putBoolean("camera_permission_denied", true).apply();
                Toast.makeText(this, "没有相机权限，无法使用拍照功能", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 20) {
            // On grant, the photo is saved at once, without the self-timer delay.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 存储权限已授予
                savePhoto();
            } else {
                // 存储权限被拒绝
                preferences.edit().putBoolean("storage_permission_denied", true).apply();

                // 询问是否继续（照片将保存到应用私有目录）
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("权限说明");
                dialogBuilder.setMessage("照片将保存到应用私有目录中，您可以在应用内查看。");
                // Continue goes to DialogClickListener code 2, while cancel only closes the
                // dialog.
                dialogBuilder.setPositiveButton("继续拍照", new DialogClickListener(this, 2));
                dialogBuilder.setNegativeButton("取消", null);
                dialogBuilder.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Starts the camera on every resume while permission is held, so a permission granted
        // outside the app takes effect on return.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }

        // 刷新设置
        boolean showGrid = preferences.getBoolean("grid", false);
        // Re-read on each resume, so a changed stored setting shows after returning from another
        // screen.
        gridLinesView.setVisibility(showGrid ? View.VISIBLE : View.GONE);

        // 更新地址水印
        updateLocation();

        // Posts the shared pendingTask instance, which onPause removes again.
        mainHandler.post(pendingTask);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // 移除未执行的任务
        mainHandler.removeCallbacks(pendingTask);
    }

    @Override
    public final void onDestroy() {
        // After the camera is released, so a capture it aborts still reports through the executor.
        super.onDestroy();
        // shutdown lets work already queued on the executor finish but rejects any new task.
        captureExecutor.shutdown();
    }
}
