package kotlin.collections.builders;

import java.util.Map;
import java.util.Set;

/** Shadows the real MapBuilder for the compilers, with its shrunk build. */
public final class MapBuilder extends java.util.AbstractMap {
    public native Map l();

    public native Set entrySet();
}
