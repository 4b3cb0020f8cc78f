package dialog;

import android.content.Context;

/** Declaration for the compilers: appcompat's AlertDialog.Builder (stubs/mapping/views.txt). */
public class AlertDialogBuilder {
    public AlertParams params;

    public AlertDialogBuilder(Context context) {
    }

    public native PrivacyDialog create();
}
