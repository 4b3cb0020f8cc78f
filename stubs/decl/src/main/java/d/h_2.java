package d;

import android.content.Context;
import android.content.DialogInterface;

/** Declaration for the compilers: appcompat's AlertDialog.Builder (stubs/mapping/viewsettings.txt). */
public class h_2 {
    public Object b;

    public h_2(Context context) {
    }

    public native h_2 l(CharSequence title);
    public native h_2 i(CharSequence message);
    public native h_2 k(CharSequence text, DialogInterface.OnClickListener listener);
    public native h_2 j(CharSequence text, DialogInterface.OnClickListener listener);
    public native androidx.appcompat.app.AlertDialog m();
}
