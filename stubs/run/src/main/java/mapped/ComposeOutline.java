package mapped;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/** The runs of calls R8 outlined into androidx.activity.b_2, as the lowered Compose code uses them. */
public final class ComposeOutline {
    private ComposeOutline() {}

    /** A step of a data class hashCode: (acc + s.hashCode()) * m. */
    public static int e(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }

    /** Sets the composite key hash on a new or moved node. */
    public static void s(int hash, Composer composer, int key, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, block);
    }

    /** Materializes the node's modifier, then opens the layout's content group. */
    public static void t(int changed, ComposeLambda content, ComposeUpdater updater, Composer composer, int key) {
        content.invoke(updater, composer, 0);
        composer.startReplaceableGroup(key);
    }

    /** Closes groups in order: true closes a node, false a replaceable group. */
    public static void x(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        for (boolean node : new boolean[] {a, b, c, d}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** Opens a Box group, remembers its measure policy, then opens its Layout group. */
    public static MeasurePolicy g(Composer composer, int boxKey, Alignment alignment, boolean propagate, Composer same,
            int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagate, composer, 0);
        composer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /** A step of a data class hashCode: (acc + Integer.hashCode(v)) * m. */
    public static int c(int v, int acc, int m) {
        return (acc + Integer.hashCode(v)) * m;
    }

    /** A step of a data class hashCode: (acc + Boolean.hashCode(v)) * m. */
    public static int f(boolean v, int acc, int m) {
        return (acc + Boolean.hashCode(v)) * m;
    }

    /** Opens the groups of rememberCoroutineScope and its remember, then reads the remembered value. */
    public static Object h(Composer composer, int scopeKey, int rememberKey) {
        composer.startReplaceableGroup(scopeKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
