/*
 * Static forwarders from shrunk Compose call shapes to the library. find looks up members with
 * mangled names once, when this class loads, and turns them into handles that take one Object[]
 * and return Object; call invokes those handles. Most other helpers forward to public Kotlin entry
 * points with the change flags fixed at 0 and the caller's masks dropped.
 */
package mapped;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Helpers the mapping (stubs/mapping/compose.txt) points shrunk Compose shapes at: outlined runs
 * of calls, members reached through a companion, and calls whose real form has arguments the
 * shrunk one dropped. Mangled library names (value-class parameters) are called by method handle.
 */
public final class Compose {
    private Compose() {}

    /** A handle taking its arguments (receiver first) as one Object[] and returning Object. */
    static MethodHandle find(Class<?> owner, String name, boolean isStatic, Class<?> ret, Class<?>... params) {
        try {
            MethodType type = MethodType.methodType(ret, params);
            MethodHandle h = isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type)
                    : MethodHandles.publicLookup().findVirtual(owner, name, type);
            // generic() turns every parameter and the return type into Object, boxing primitives,
            // and asSpreader gathers the arguments into one Object[], so the invokeExact in call
            // matches any member; a failed lookup becomes an IllegalStateException during class
            // initialisation.
            return h.asType(h.type().generic()).asSpreader(Object[].class, h.type().parameterCount());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(MethodHandle handle, Object... args) {
        try {
            // The cast keeps the call-site type at (Object[])Object, which invokeExact requires;
            // checked throwables are wrapped, and unchecked ones pass through.
            return (Object) handle.invokeExact(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Composer

    public static void end(ComposerImpl composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static Object empty() {
        return Composer.Companion.getEmpty();
    }

    /** Updater.set: stores the value and applies the block when inserting or when it changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static ComposeLambda materializer(Modifier modifier) {
        return new ComposeLambda(LayoutKt.modifierMaterializerOf(modifier));
    }

    public static ComposableLambda lambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static Object uiNode() {
        return ComposeUiNode.Companion;
    }

    public static Function0 nodeConstructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 setPolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 setKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static androidx.navigation.NavHostController navController(androidx.navigation.Navigator[] navigators,
            Composer composer) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    // Layout

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagate, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagate, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier columnWeight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier rowWeight(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    public static Modifier matchParentSize(BoxScopeInstance scope) {
        return scope.matchParentSize(Modifier.Companion);
    }

    public static Alignment topStart() {
        return Alignment.Companion.getTopStart();
    }

    public static Alignment center() {
        return Alignment.Companion.getCenter();
    }

    public static Alignment bottomStart() {
        return Alignment.Companion.getBottomStart();
    }

    public static Alignment bottomCenter() {
        return Alignment.Companion.getBottomCenter();
    }

    public static Alignment.Vertical centerVertically() {
        return Alignment.Companion.getCenterVertically();
    }

    public static Alignment.Horizontal start() {
        return Alignment.Companion.getStart();
    }

    public static Arrangement.Horizontal arrangementStart() {
        return Arrangement.INSTANCE.getStart();
    }

    public static Arrangement.Vertical arrangementTop() {
        return Arrangement.INSTANCE.getTop();
    }

    private static final MethodHandle SPACED_BY = find(Arrangement.class, "spacedBy-0680j_4", false,
            Arrangement.HorizontalOrVertical.class, float.class);

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return (Arrangement.HorizontalOrVertical) call(SPACED_BY, Arrangement.INSTANCE, space);
    }

    public static Modifier fillMaxSize() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    public static Modifier fillMaxHeight() {
        return SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }

    private static final MethodHandle PADDING_HV = find(PaddingKt.class, "padding-VpY3zN4", true, Modifier.class,
            Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_SIDES = find(PaddingKt.class, "padding-qDBjuR0", true, Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class);

    /** padding(horizontal, vertical); a defaulted side is passed as 0, its default. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier) call(PADDING_HV, modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier) call(PADDING_SIDES, modifier, start, top, end, bottom);
    }

    /** Modifier.composed with the status or navigation bar insets padding. */
    public static Modifier composed(Modifier modifier, Object factory) {
        // The factory's body never runs. Only the check for ComposeInsets.Status picks the
        // padding, any other factory gives navigation-bar padding, and the result is appended to
        // modifier.
        return modifier.then(factory instanceof ComposeInsets.Status
                ? WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion)
                : WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion));
    }

    // Drawing

    private static final MethodHandle BACKGROUND = find(BackgroundKt.class, "background-bw27NRU", true,
            Modifier.class, Modifier.class, long.class, Shape.class);
    private static final MethodHandle CLICKABLE = find(ClickableKt.class, "clickable-XHw0xAI$default", true,
            Modifier.class, Modifier.class, boolean.class, String.class,
            androidx.compose.ui.semantics.Role.class, Function0.class, int.class, Object.class);

    public static Modifier background(Modifier modifier, long color) {
        return (Modifier) call(BACKGROUND, modifier, color, RectangleShapeKt.getRectangleShape());
    }

    public static Modifier background(Modifier modifier, Object brush, Shape shape, int mask) {
        return BackgroundKt.background(modifier, ComposeGradient.brush(brush),
                shape == null ? RectangleShapeKt.getRectangleShape() : shape, 1f);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return (Modifier) call(CLICKABLE, modifier, false, null, null, onClick, 7, null);
    }

    public static long offsetZero() {
        return androidx.compose.ui.geometry.OffsetKt.Offset(0f, 0f);
    }

    public static long offsetInfinite() {
        return androidx.compose.ui.geometry.OffsetKt.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    }

    public static Brush radialGradient(List colors, long center, float radius, int mask) {
        // center, radius and mask are dropped here, unlike in the library's radialGradient; only
        // the colours reach ComposeGradient.radial.
        return ComposeGradient.radial(colors);
    }

    public static Brush verticalGradient(List colors) {
        return ComposeGradient.vertical(colors);
    }

    // Text

    public static FontWeight medium() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight bold() {
        return FontWeight.Companion.getBold();
    }

    public static FontFamily serif() {
        return FontFamily.Companion.getSerif();
    }

    // Animation and pager

    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    private static final MethodHandle REPEATABLE = find(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default",
            true, InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class, RepeatMode.class, long.class,
            int.class, Object.class);

    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode mode, int mask) {
        // The caller's mask is ignored; every call hands the same offset and mask to the $default
        // bridge.
        return (InfiniteRepeatableSpec) call(REPEATABLE, animation, mode, 0L, 4, null);
    }

    public static TweenSpec tween(int duration, int delay, Easing easing, int mask) {
        return AnimationSpecKt.tween(duration, delay, easing);
    }

    public static State animateFloat(float target, TweenSpec spec, String label, Composer composer, int changed, int mask) {
        // changed and mask are ignored, and no finished listener is passed, so no end-of-animation
        // callback ever runs.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, 0, 0);
    }

    public static PagerState pagerState(Function0 pageCount, Composer composer) {
        // The pager always starts at page 0 with a zero offset.
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }

    private static final MethodHandle PAGER = find(PagerKt.class, "HorizontalPager-oI3XNZo", true, void.class,
            PagerState.class, Modifier.class, androidx.compose.foundation.layout.PaddingValues.class,
            androidx.compose.foundation.pager.PageSize.class, int.class, float.class, Alignment.Vertical.class,
            androidx.compose.foundation.gestures.TargetedFlingBehavior.class, boolean.class, boolean.class,
            Function1.class, androidx.compose.ui.input.nestedscroll.NestedScrollConnection.class,
            androidx.compose.foundation.gestures.snapping.SnapPosition.class, kotlin.jvm.functions.Function4.class,
            Composer.class, int.class, int.class, int.class);

    /** HorizontalPager(state, modifier) { page -> } with every other parameter at its default. */
    public static void horizontalPager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize,
            int beyondCount, float spacing, Object alignment, Object fling, boolean userScroll, boolean reverse,
            Object key, Object nested, Object content, Composer composer, int changed, int changed1, int mask) {
        // The caller's change flags are ignored, and 0 goes in for all three, with one fixed mask
        // for the remaining parameters.
        call(PAGER, state, modifier, null, null, 0, 0f, null, null, false, false, null, null, null, content,
                composer, 0, 0, 0x1ffc);
    }
}
