package mapped;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import java.lang.invoke.MethodHandle;

/**
 * The shrunk Color (ui.graphics.r_2): the Black, White and Transparent constants, copy(alpha) and
 * the box the code builds by constructor, which the value class keeps private.
 */
public final class ComposeColor {
    private static final MethodHandle COPY = Compose.find(Color.class, "copy-wmQWz5c$default", true, long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    static final MethodHandle BOX = Compose.find(Color.class, "box-impl", true, Color.class, long.class);

    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long c = ColorKt.Color(0xFFFFFFFFL);
    public static final long f = ColorKt.Color(0x00000000L);

    public final long a;

    public ComposeColor(long value) {
        a = value;
    }

    public static long b(long color, float alpha) {
        return (long) Compose.call(COPY, color, alpha, 0f, 0f, 0f, 14, null);
    }

    Object box() {
        return Compose.call(BOX, a);
    }
}
