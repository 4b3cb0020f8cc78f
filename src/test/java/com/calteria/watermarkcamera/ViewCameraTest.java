/*
 * Exercises MainActivity's CameraX camera and PhotoPreviewActivity end to end under Robolectric
 * with native graphics, so bitmaps hold real pixels that can be compared. The camera helper grants
 * the permission and installs host.camera.CameraDevice before building the activity, then polls
 * until imageCapture is bound to a camera. The tests cover a timed capture that writes a JPEG and
 * opens its preview, the watermark's place text following the location setting, the flash and
 * timer icon cycles, a denied camera permission, and the preview's info and delete menu.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ImageCapture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The View camera on the camera device stand-in, and its photo preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The permission and CameraDevice must be in place before the activity is built, so that its
     * startup finds both; the helper returns only once imageCapture exists and reports a camera.
     */
    private MainActivity camera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        host.camera.CameraDevice.install(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity, () -> activity.imageCapture != null && activity.imageCapture.getCamera() != null);
        return activity;
    }

    /**
     * Binding and saving finish on other threads, so each round gives 100 ms of main-looper time,
     * sleeps 20 ms of real time and requests a layout. Up to 200 rounds gives 20 s of simulated
     * time and at least 4 s of real time; the final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(MainActivity activity, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            activity.getWindow().getDecorView().requestLayout();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Compares pixels rather than drawable objects, so an icon loaded again from the same resource
     * still counts as shown; both drawables must be BitmapDrawables, or the casts throw.
     */
    private static boolean shows(ImageView view, int drawable) {
        Bitmap expected = ((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
    }

    /**
     * Opens the preview directly on a file through the photoPath extra, the same extra the capture
     * sends.
     */
    private static PhotoPreviewActivity preview(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("photoPath", photo.getPath());
        return Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
    }

    /**
     * Opens the overflow menu, then calls its click listener directly with the chosen item,
     * because the popup's rows are not clicked through the UI.
     */
    private static void choose(PhotoPreviewActivity activity, int item) {
        activity.findViewById(R.id.btnMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void aTimedCaptureSavesToTheMediaStoreAndOpensThePreview() {
        MainActivity activity = camera();
        // One timer click selects the first step, 3 seconds, which the toast below confirms.
        activity.findViewById(R.id.timer_button).performClick();
        activity.findViewById(R.id.capture_button).performClick();
        assertEquals("3秒后拍摄", ShadowToast.getTextOfLatestToast());
        // At 2900 ms nothing has been launched yet. The next 100 ms reaches the 3000 ms delay,
        // after which the save runs on other threads and is polled for.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File photo = new File(next.getStringExtra("photoPath"));
        // The name must carry an 8-digit date and a 6-digit time, such as IMG_20240102_030405.jpg,
        // and the file must sit in a folder named WatermarkCamera.
        assertTrue(photo.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertEquals("WatermarkCamera", photo.getParentFile().getName());

        // Building the preview from the same intent checks that the saved file decodes to a bitmap
        // with a positive width.
        PhotoPreviewActivity shown = Robolectric.buildActivity(PhotoPreviewActivity.class, next).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.photo_image_view)).getDrawable()).getBitmap();
        assertTrue(bitmap.getWidth() > 0);
    }

    @Test
    public void theWatermarkShowsTheFixsPlaceWhileLocationIsOn() {
        // The location permission and host.location.GpsDevice are set up before camera() builds
        // the activity, so its first start can turn the position into the expected place text.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host.location.GpsDevice.install(app);
        MainActivity activity = camera();
        waitFor(activity, () -> "浙江省杭州市西湖区".equals(activity.watermarkView.getLocationText()));

        // With the location flag in camera_settings off, a pause followed by a resume must clear
        // the place text to an empty string.
        app.getSharedPreferences("camera_settings", 0).edit().putBoolean("location", false).commit();
        activity.onPause();
        activity.onResume();
        assertEquals("", activity.watermarkView.getLocationText());
    }

    @Test
    public void flashAndTimerCycleTheirIcons() {
        MainActivity activity = camera();
        ImageButton flash = activity.findViewById(R.id.flash_button);
        int[] flashIcons = {R.drawable.ic_flash_on, R.drawable.ic_flash_auto, R.drawable.ic_flash_off};
        int[] flashModes = {ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO, ImageCapture.FLASH_MODE_OFF};
        // Each click moves the flash one step, ON then AUTO then OFF, and the icon and the bound
        // ImageCapture mode must change together.
        for (int i = 0; i < 3; i++) {
            flash.performClick();
            assertTrue(shows(flash, flashIcons[i]));
            assertEquals(flashModes[i], activity.imageCapture.getFlashMode());
        }
        // A lens switch rebinds with the chosen flash.
        flash.performClick();
        // The fourth click brings the flash back to ON, and the camera on the other lens must keep
        // that mode.
        activity.findViewById(R.id.switch_camera_button).performClick();
        assertEquals(ImageCapture.FLASH_MODE_ON, activity.imageCapture.getFlashMode());

        ImageButton timer = activity.findViewById(R.id.timer_button);
        int[] timerIcons = {R.drawable.ic_timer_3, R.drawable.ic_timer_10, R.drawable.ic_timer_off};
        // The timer cycles through 3 s, 10 s and off; the two extra clicks below land on 10 s,
        // which the capture toast then reports.
        for (int icon : timerIcons) {
            timer.performClick();
            assertTrue(shows(timer, icon));
        }
        timer.performClick();
        timer.performClick();
        activity.findViewById(R.id.capture_button).performClick();
        assertEquals("10秒后拍摄", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedCameraIsExplainedOnTheNextStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The denial is fed back under the same request code the activity asked with, so its
        // result handler takes it as the camera answer.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(10, new String[] {Manifest.permission.CAMERA},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("没有相机权限，无法使用拍照功能", ShadowToast.getTextOfLatestToast());
        // Nothing is bound: the shutter says so.
        activity.findViewById(R.id.capture_button).performClick();
        assertEquals("相机未初始化，请检查相机权限", ShadowToast.getTextOfLatestToast());
        // The lens switch waits for a camera as well.
        activity.findViewById(R.id.switch_camera_button).performClick();
        // Whatever the switch started is taken off the shared queue so it does not mix with the
        // next activity's checks.
        shadowOf(activity).getNextStartedActivity();

        // On a second launch after the denial, no permission request is made; a dialog is shown
        // instead, and its positive button opens the app's details page in system settings.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(again).getNextStartedActivity().getAction());
    }

    @Test
    public void thePreviewMenuTellsThePhotosInfoAndDeletesItAfterAsking() throws Exception {
        // A zero-filled file named like a capture, 3 * 1024 * 1024 bytes long; it must be reported
        // as 3.00 MB, so sizes are shown in units of 1024 with two decimals.
        File photo = new File(app.getCacheDir(), "IMG_20240102_030405.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        PhotoPreviewActivity activity = preview(photo);
        choose(activity, R.id.menu_info);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) info.findViewById(android.R.id.message)).getText().toString();
        // Only the start of the message is checked because the modified time comes next and
        // depends on when the file was written.
        assertTrue(message, message.startsWith("文件名：IMG_20240102_030405.jpg\n大小：3.00 MB\n修改时间："));

        choose(activity, R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must leave both the file and the screen in place.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(photo.exists());
        assertFalse(activity.isFinishing());

        choose(activity, R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(photo.exists());
        assertEquals("照片已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
