package dialog;

import android.content.Context;
import android.content.DialogInterface;

/** Declaration for the compilers: appcompat's AlertDialog.Builder (stubs/mapping/views.txt). */
public class AlertDialogBuilder {
    public AlertParams params;

    public AlertDialogBuilder(Context context) {
    }

    public native PrivacyDialog create();
    public native AlertDialogBuilder setTitle(CharSequence title);
    public native AlertDialogBuilder setMessage(CharSequence message);
    public native AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);
    public native AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);
    public native PrivacyDialog show();
}
