package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** Declaration for the compilers: the editor's text watcher, app.listener.WatermarkTextWatcher (stubs/mapping/viewsettings.txt). */
public class o2_2 implements TextWatcher {
    public o2_2(Context activity, int id) {
    }

    public native void beforeTextChanged(CharSequence s, int start, int count, int after);
    public native void onTextChanged(CharSequence s, int start, int before, int count);
    public native void afterTextChanged(Editable s);
}
