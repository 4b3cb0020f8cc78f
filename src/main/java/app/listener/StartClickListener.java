/*
 * Opens one of three document screens from the start screen: mode 0 the terms screen, mode 1 the
 * web view screen, and any other mode the third-party sharing screen. StartRunnable wires modes 0,
 * 1 and 2 to the three link texts of the privacy dialog.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.calteria.watermarkcamera.StartActivity;
import com.calteria.watermarkcamera.TermsActivity;
import com.calteria.watermarkcamera.ThirdPartShareActivity;
import com.calteria.watermarkcamera.WebViewActivity;

public final class StartClickListener implements View.OnClickListener {
    public final int mode;
    public final StartActivity activity;

    public StartClickListener(StartActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, TermsActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, WebViewActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, ThirdPartShareActivity.class));
                break;
        }
    }
}
