package mapped;

import androidx.appcompat.app.AlertDialog;

/** Helpers that stubs/mapping/views.txt points shrunk shapes of the View screens at. */
public final class Views {
    /** The builder's parameters (a private field the shrunk code reads): set through the builder. */
    public static AlertDialog.Builder params(AlertDialog.Builder builder) {
        return builder;
    }
}
