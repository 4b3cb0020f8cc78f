/*
 * Subclasses j0_2 so that p, after the superclass call, also passes the same flag to p on field z.
 */
package app.ui;

import android.content.Context;

import h.j0_2;
import h.r_2;

public final class OverflowMenuPresenter extends j0_2 {
    public OverflowMenuPresenter(Context context, MenuModel menuModel, r_2 menuCallback) {
        super(context, menuModel, menuCallback);
    }

    @Override
    public final void p(boolean isOpen) {
        super.p(isOpen);
        this.z.p(isOpen);
    }
}
