package common;

import android.app.Dialog;

/** Declaration for the compilers: appcompat's AlertDialog (stubs/mapping/views.txt). */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog() {
        super(null);
    }

    public native void closeDialog();
}
