package androidx.compose.animation;

public interface f_2 extends androidx.compose.animation.AnimatedContentScope {
}
