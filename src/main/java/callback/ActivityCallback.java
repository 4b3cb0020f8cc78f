/*
 * One NegativeFeedbackListener class whose mode picks the screen it serves. A complaint success is
 * only logged, and the address results are pushed into MainActivity's watermark view on the UI
 * thread.
 */
package callback;

import android.app.Activity;
import android.util.Log;

import com.calteria.watermarkcamera.MainActivity;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

/**
 * Callbacks of the View screens in one class; mode selects the screen's callback. Mode 9 is the
 * negative-feedback listener of AboutActivity's banner; mode 10 takes MainActivity's address text
 * (from any thread) into its watermark view.
 */
public final class ActivityCallback implements NegativeFeedbackListener {
    public final int mode;
    public final Activity activity;

    public ActivityCallback(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplainSuccess() {
        // Only logs, whatever the mode.
        Log.i("AboutActivity", "onComplainSuccess");
    }

    /** Mode 10: the address found. */
    public final void onSuccess(String address) {
        MainActivity main = (MainActivity) activity;
        // Posted through runOnUiThread so the view is touched on the UI thread. The cast throws if
        // activity is not a MainActivity.
        main.runOnUiThread(() -> main.watermarkView.setLocationText(address));
    }

    /** Mode 10: no address; the location row stays hidden. */
    public final void onFailure() {
        // Reuses onSuccess with an empty string, so a failure goes through the same UI-thread path
        // as a found address.
        onSuccess("");
    }
}
