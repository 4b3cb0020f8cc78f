package kotlin.collections;

import java.util.Map;

public final class v_2 {
    public static native Map s0();
}
