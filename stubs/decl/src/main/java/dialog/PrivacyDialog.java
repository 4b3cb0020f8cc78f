package dialog;

/** Declaration for the compilers: appcompat's AlertDialog, the same type as common.PrivacyDialog. */
public class PrivacyDialog extends common.PrivacyDialog {
    public native void close();
}
