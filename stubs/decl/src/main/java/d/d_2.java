package d;

import android.content.DialogInterface;

/** Declaration for the compilers: the builder's parameters, appcompat's AlertController.AlertParams. */
public class d_2 {
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public boolean s;
    public int t;
}
