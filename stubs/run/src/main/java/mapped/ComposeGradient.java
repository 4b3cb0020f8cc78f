package mapped;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;

/** The shrunk LinearGradient (ui.graphics.d0_2), whose constructor is internal, and the gradient brushes. */
public final class ComposeGradient {
    private static final MethodHandle LINEAR = Compose.find(Brush.Companion.class, "linearGradient-mHitzGk", false,
            Brush.class, List.class, long.class, long.class, int.class);
    private static final MethodHandle VERTICAL = Compose.find(Brush.Companion.class,
            "verticalGradient-8A-3gB4$default", true, Brush.class, Brush.Companion.class, List.class, float.class,
            float.class, int.class, int.class, Object.class);
    private static final MethodHandle RADIAL = Compose.find(Brush.Companion.class, "radialGradient-P_Vx-Ks$default",
            true, Brush.class, Brush.Companion.class, List.class, long.class, float.class, int.class, int.class,
            Object.class);

    private final List colors;
    private final long start;
    private final long end;
    private final int tileMode;

    /**
     * The stops list is not kept, so brush() spreads the colors evenly from start to end, while
     * Compose's LinearGradient places each color at its own stop.
     */
    public ComposeGradient(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }

    static List colors(List boxes) {
        List out = new ArrayList();
        for (Object o : boxes) {
            out.add(o instanceof ComposeColor c ? c.box() : o);
        }
        return out;
    }

    static Brush brush(Object brush) {
        if (brush instanceof ComposeGradient g) {
            return (Brush) Compose.call(LINEAR, Brush.Companion, colors(g.colors), g.start, g.end, g.tileMode);
        }
        return (Brush) brush;
    }

    static Brush vertical(List colors) {
        return (Brush) Compose.call(VERTICAL, Brush.Companion, colors(colors), 0f, 0f, 0, 14, null);
    }

    static Brush radial(List colors) {
        return (Brush) Compose.call(RADIAL, Brush.Companion, colors(colors), 0L, 0f, 0, 14, null);
    }
}
