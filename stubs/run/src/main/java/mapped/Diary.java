package mapped;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;

/** Shrunk members of the diary screens that are not one plain library member (defaults, companions). */
public final class Diary {
    private static final MethodHandle ASYNC_IMAGE = Compose.find(SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU", true,
            void.class, Object.class, String.class, Modifier.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function1.class, Alignment.class, ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, Composer.class, int.class, int.class);

    private Diary() {
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale), the rest defaulted. */
    public static void asyncImage(Object model, String description, Modifier modifier, ContentScale scale, Composer composer,
            int changed) {
        // Defaults: transform, onState, alignment, alpha, colorFilter, filterQuality.
        Compose.call(ASYNC_IMAGE, model, description, modifier, null, null, null, scale, 1f, null, 0, composer, changed,
                0b1110111000);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static Alignment.Vertical top() {
        return Alignment.Companion.getTop();
    }

    public static Alignment topEnd() {
        return Alignment.Companion.getTopEnd();
    }

    public static ContentScale crop() {
        return ContentScale.Companion.getCrop();
    }
}
