package androidx.compose.animation.core;

public interface o_2 {
}
