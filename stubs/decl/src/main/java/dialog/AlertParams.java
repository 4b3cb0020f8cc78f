package dialog;

import android.view.View;

/** Declaration for the compilers: the builder's parameters, set through the builder. */
public class AlertParams {
    public View view;
    public boolean cancelable;
    public CharSequence neutralButtonText;
    public android.content.DialogInterface.OnClickListener neutralButtonListener;
}
