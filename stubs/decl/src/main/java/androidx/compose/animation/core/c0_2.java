package androidx.compose.animation.core;

public abstract class c0_2 {
}
