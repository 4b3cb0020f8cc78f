package androidx.compose.animation.core;

public interface b0_2 extends androidx.compose.runtime.w2_2 {
}
