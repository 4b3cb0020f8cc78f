package kotlin.collections;

import java.util.List;

public abstract class r_2 {
    public static native List Y0(Iterable iterable);
    public static native boolean E0(Iterable items, Object item);
    public static native Object G0(List list);
}
