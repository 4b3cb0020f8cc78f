/*
 * Runs start-screen steps posted as runnables. Mode 0 goes straight to the splash screen and
 * closes the start screen. Any other mode builds and shows the privacy dialog from a layout,
 * wiring its three link texts to StartClickListener and its two buttons to PrivacyChoiceListener,
 * so the dialog closes only through exit or agree.
 */
package app.listener;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calteria.watermarkcamera.R;
import com.calteria.watermarkcamera.SplashActivity;
import com.calteria.watermarkcamera.StartActivity;

public final class StartRunnable implements Runnable {
    public final int mode;
    public final StartActivity activity;

    public StartRunnable(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                StartActivity startActivity = activity;
                startActivity.startActivity(new Intent(startActivity, SplashActivity.class));
                startActivity.finish();
                return;
            default:
                // A posted runnable can fire after the activity has started finishing, and a
                // dialog cannot be shown on a finishing or destroyed activity, so the step is
                // skipped then.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null, false);
                    TextView privacyDescription = view.findViewById(R.id.privacyDescription);
                    TextView userAgreement = view.findViewById(R.id.userAgreement);
                    TextView privacyPolicy = view.findViewById(R.id.privacyPolicy);
                    TextView thirdPartyList = view.findViewById(R.id.thirdPartyList);
                    Button exitButton = view.findViewById(R.id.exitButton);
                    Button agreeButton = view.findViewById(R.id.agreeButton);
                    // Html.fromHtml turns the bold and font-color tags into styled spans in the
                    // description text.
                    privacyDescription.setText(Html.fromHtml("<b><font color='#C4840A'>\u91cd\u8981\u63d0\u793a\uff1a</font></b><br><br>\u672c\u5e94\u7528\u4f7f\u7528\u4e86\u7b2c\u4e09\u65b9SDK\uff08\u817e\u8baf\u4f18\u91cf\u6c47\u5e7f\u544aSDK\u7b49\uff09\uff0c<b>\u4e3a\u4fdd\u62a4\u60a8\u7684\u9690\u79c1\uff0c\u6211\u4eec\u5df2\u7981\u7528SDK\u8bfb\u53d6\u5df2\u5b89\u88c5\u5e94\u7528\u5217\u8868\u7684\u529f\u80fd</b>\u3002<br><br>\u8fd9\u4e9bSDK\u5728\u6b63\u5e38\u60c5\u51b5\u4e0b\u53ef\u80fd\u4f1a\u6536\u96c6\uff1a\u8bbe\u5907\u4fe1\u606f\u3001\u7f51\u7edc\u4fe1\u606f\u3001\u7cfb\u7edf\u4fe1\u606f\u7b49\u3002\u6211\u4eec\u4ec5\u6536\u96c6\u5fc5\u8981\u4fe1\u606f\u7528\u4e8e\u5e7f\u544a\u5c55\u793a\u548c\u4f53\u9a8c\u4f18\u5316\u3002<br><br>\u8bf7\u9605\u8bfb\u5b8c\u6574\u534f\u8bae\u540e\u518d\u51b3\u5b9a\u662f\u5426\u540c\u610f\u3002"));
                    userAgreement.setOnClickListener(new StartClickListener(activity, 0));
                    privacyPolicy.setOnClickListener(new StartClickListener(activity, 1));
                    thirdPartyList.setOnClickListener(new StartClickListener(activity, 2));
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(view);
                    // With cancelable false, back presses and outside taps do not dismiss it, so a
                    // choice must be made.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    // The dialog is stored on the activity before the buttons are wired, giving
                    // the activity its own reference to the open dialog.
                    activity.privacyDialog = dialog;
                    // Both buttons get the same dialog instance so either handler can dismiss it.
                    exitButton.setOnClickListener(new PrivacyChoiceListener(activity, dialog, 0));
                    agreeButton.setOnClickListener(new PrivacyChoiceListener(activity, dialog, 1));
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The window is sized after show() to 88% of screen width with height
                        // wrapping content; for example a 1080 px wide screen gives 950.4, cast
                        // down to 950 px.
                        window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.88d), ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setBackgroundDrawableResource(android.R.drawable.dialog_holo_light_frame);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
