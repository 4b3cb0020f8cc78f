package callback;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

/**
 * Callbacks of the View screens in one class; mode selects the screen's callback. Mode 9 is the
 * negative-feedback listener of AboutActivity's banner.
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
        Log.i("AboutActivity", "onComplainSuccess");
    }
}
