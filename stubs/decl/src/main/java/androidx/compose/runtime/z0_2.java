package androidx.compose.runtime;

public abstract class z0_2 {
}
