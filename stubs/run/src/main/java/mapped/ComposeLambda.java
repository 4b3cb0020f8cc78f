package mapped;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The shrunk ComposableLambdaImpl (runtime.internal.b_2): built with (key, block, tracked), or
 * from a layout's modifier materializer, whose updater argument it turns into a SkippableUpdater.
 */
public final class ComposeLambda implements Function2, Function3, Function4 {
    /**
     * Only the two-, three- and four-argument invoke exist here, while Compose's
     * ComposableLambdaImpl also answers much longer argument lists.
     */
    private final Object lambda;

    /** A block the Kotlin compiler already made a composable lambda is taken as it is. */
    public ComposeLambda(int key, Object block, boolean tracked) {
        lambda = block instanceof ComposableLambda ? block : new ComposableLambdaImpl(key, tracked, block);
    }

    ComposeLambda(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) lambda).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) lambda).invoke(a instanceof ComposeUpdater u ? u.skippable() : a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) lambda).invoke(a, b, c, d);
    }
}
