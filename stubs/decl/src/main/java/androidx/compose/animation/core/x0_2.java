package androidx.compose.animation.core;

public abstract class x0_2 {
}
