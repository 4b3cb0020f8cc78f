/*
 * Static forwarders for the beauty panel: two icon slots that the panel sets and reads, fixed
 * Material outlined tab icons, and remember, scroll and effect calls that pass the composer
 * through with the change flags fixed at 0.
 */
package mapped;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CompressKt;
import androidx.compose.material.icons.outlined.FaceKt;
import androidx.compose.material.icons.outlined.FavoriteBorderKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.WbSunnyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

/** Helpers that stubs/mapping/beauty.txt points shrunk shapes of the beauty panel at. */
public final class Beauty {
    private static ImageVector block;
    private static ImageVector sparkle;

    /** The cached icons the panel builds once: Outlined.Block and Outlined.AutoAwesome. */
    public static ImageVector block() {
        // This is null until setBlock has run, and sparkle() is null until setSparkle has run,
        // because nothing here builds either icon.
        return block;
    }

    public static void setBlock(ImageVector icon) {
        block = icon;
    }

    public static ImageVector sparkle() {
        return sparkle;
    }

    public static void setSparkle(ImageVector icon) {
        sparkle = icon;
    }

    /** The tab icons of 磨皮, 美白, 红润, 瘦脸 and 重置. */
    public static ImageVector smooth() {
        return FaceKt.getFace(Icons.Outlined.INSTANCE);
    }

    public static ImageVector whiten() {
        return WbSunnyKt.getWbSunny(Icons.Outlined.INSTANCE);
    }

    public static ImageVector rosy() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Outlined.INSTANCE);
    }

    public static ImageVector slim() {
        return CompressKt.getCompress(Icons.Outlined.INSTANCE);
    }

    public static ImageVector reset() {
        return RefreshKt.getRefresh(Icons.Outlined.INSTANCE);
    }

    public static Alignment.Horizontal centerHorizontally() {
        return Alignment.Companion.getCenterHorizontally();
    }

    public static Arrangement.HorizontalOrVertical spaceBetween() {
        return Arrangement.INSTANCE.getSpaceBetween();
    }

    /** rememberUpdatedState(value): a state whose value follows the latest argument. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        // The scroll is always enabled, is never reversed, and has no custom fling behaviour,
        // whatever the caller passes.
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
