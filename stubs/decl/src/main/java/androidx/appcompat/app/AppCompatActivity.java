package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * Declaration for the compilers that shadows the real class: its members the code calls, with the
 * shrunk names r() and t(Toolbar) (stubs/mapping/views.txt).
 */
public class AppCompatActivity extends FragmentActivity {
    /**
     * A bodiless native here; AppCompat's version returns the action bar.
     */
    public native ActionBar getSupportActionBar();

    public native void setSupportActionBar(Toolbar toolbar);

    public native ActionBar r();

    public native void t(Toolbar toolbar);
}
