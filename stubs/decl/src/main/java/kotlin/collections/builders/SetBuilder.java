package kotlin.collections.builders;

import java.util.Iterator;
import java.util.Set;

/** Shadows the real SetBuilder for the compilers, with its shrunk build. */
public final class SetBuilder extends java.util.AbstractSet {
    public native Set d();

    public native Iterator iterator();

    public native int size();
}
