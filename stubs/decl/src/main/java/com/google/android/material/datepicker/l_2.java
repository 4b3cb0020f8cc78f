package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

/** Declaration for the compilers: the editor's close listener, app.listener.WatermarkCloseListener (stubs/mapping/viewsettings.txt). */
public class l_2 implements View.OnClickListener {
    public l_2(int id, Context activity) {
    }

    public native void onClick(View v);
}
