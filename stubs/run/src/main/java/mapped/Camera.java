/*
 * Forwarders for the camera and preview screens. DrawScope and Snackbar members with mangled
 * value-class names are resolved once, through Compose.find, into spreader handles and run through
 * Compose.call, so a missing member fails when this class loads. The other methods wrap icons,
 * coroutine launch and hash or string steps.
 */
package mapped;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Helpers that stubs/mapping/camscreen.txt points shrunk shapes of the camera and preview screens at. */
public final class Camera {
    private static final MethodHandle SIZE = Compose.find(DrawScope.class, "getSize-NH-jbRc", false, long.class);
    private static final MethodHandle LINE = Compose.find(DrawScope.class, "drawLine-NGM6Ib0", false, void.class,
            long.class, long.class, long.class, float.class, int.class, androidx.compose.ui.graphics.PathEffect.class,
            float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class);

    private static final MethodHandle UNBOX = Compose.find(androidx.compose.ui.graphics.Color.class, "unbox-impl", false, long.class);
    private static final MethodHandle SNACKBAR = Compose.find(androidx.compose.material3.SnackbarKt.class, "Snackbar-sDKtq54", true,
            void.class, androidx.compose.material3.SnackbarData.class, androidx.compose.ui.Modifier.class, boolean.class,
            androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    /** Snackbar(...) where the action colour comes as a boxed Color. */
    public static void snackbar(androidx.compose.material3.SnackbarData data, androidx.compose.ui.Modifier modifier, boolean actionOnNewLine,
            androidx.compose.ui.graphics.Shape shape, long container, long content, Object action, long actionContent, long dismiss,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Compose.call(SNACKBAR, data, modifier, actionOnNewLine, shape, container, content, Compose.call(UNBOX, action),
                actionContent, dismiss, composer, changed, defaults);
    }

    public static long size(DrawScope scope) {
        return (Long) Compose.call(SIZE, scope);
    }

    /** drawLine(color, start, end, strokeWidth) with the default cap, no path effect, alpha 1, SrcOver. */
    public static void line(DrawScope scope, long color, long start, long end, float width, int cap, int defaults) {
        Compose.call(LINE, scope, color, start, end, width, cap, null, 1f, null, 3);
    }

    public static ImageVector back() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector share() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    /** scope.launch(block) with the defaults that the mask leaves out. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    /** A merged-class instance the code keeps as a companion and never uses. */
    public static Object companion(int id, int unused) {
        // This returns a new plain Object on every call and ignores both arguments.
        return new Object();
    }

    /** One data-class hashCode step: (acc + hash(value)) * m. */
    public static int hashStep(int value, int acc, int m) {
        return (acc + Integer.hashCode(value)) * m;
    }

    public static int hashStep(boolean value, int acc, int m) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    public static String append(StringBuilder sb, String s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }
}
