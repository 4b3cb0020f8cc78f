package mapped;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The shrunk icon builder (ui.graphics.vector.d_2: a material icon of one name with its paths), its
 * path builder (d.k0_2, merged class id dropped), its fill (ui.graphics.q0_2, SolidColor) and the
 * cached icons the code keeps in static fields.
 */
public final class ComposeIcon {
    private static final MethodHandle ADD_PATH = Compose.find(ImageVector.Builder.class, "addPath-oIyEayM$default", true,
            ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class, Brush.class,
            float.class, Brush.class, float.class, float.class, int.class, int.class, float.class, float.class,
            float.class, float.class, int.class, Object.class);
    private static ImageVector add;

    private final String name;
    private final boolean autoMirror;
    private final List<Object[]> paths = new ArrayList<>();

    public ComposeIcon(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void a(ComposeIcon icon, ArrayList nodes, Solid fill) {
        icon.paths.add(new Object[] {nodes, fill.brush()});
    }

    public ImageVector b() {
        return IconsKt.materialIcon(name, autoMirror, builder -> {
            for (Object[] p : paths) {
                // Defaults for all but the nodes and the fill (bits 0 and 3 clear).
                Compose.call(ADD_PATH, builder, p[0], 0, "", p[1], 1f, null, 1f, 1f, 0, 0, 4f, 0f, 1f, 0f, 0x3ff6, null);
            }
            return builder;
        });
    }

    /**
     * Returns null until setAdd stores an icon, because nothing else in this stub fills this
     * cache.
     */
    public static ImageVector add() {
        return add;
    }

    public static void setAdd(ImageVector icon) {
        add = icon;
    }

    public static final class Path {
        private final PathBuilder builder = new PathBuilder();

        public Path(int id) {
        }

        public void K(float x, float y) { builder.moveTo(x, y); }
        public void H(float dx) { builder.horizontalLineToRelative(dx); }
        public void S(float dy) { builder.verticalLineToRelative(dy); }
        public void G(float x) { builder.horizontalLineTo(x); }
        public void R(float y) { builder.verticalLineTo(y); }
        public void A() { builder.close(); }
        public void I(float x, float y) { builder.lineTo(x, y); }
        public void J(float dx, float dy) { builder.lineToRelative(dx, dy); }
        public void B(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
        public void C(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveToRelative(x1, y1, x2, y2, x3, y3); }
        public void O(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); }
        public void P(float x1, float y1, float x2, float y2) { builder.reflectiveCurveToRelative(x1, y1, x2, y2); }

        public ArrayList nodes() {
            return new ArrayList<>(builder.getNodes());
        }
    }

    public static final class Solid {
        private static final MethodHandle NEW;
        private final long color;

        static {
            try {
                NEW = MethodHandles.publicLookup().findConstructor(SolidColor.class,
                        MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public Solid(long color) {
            this.color = color;
        }

        Brush brush() {
            try {
                return (Brush) NEW.invoke(color, (DefaultConstructorMarker) null);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
