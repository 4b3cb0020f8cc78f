package kotlin.collections;

import java.util.List;

public final class r_2 {
    public static native List Y0(Iterable iterable);
}
