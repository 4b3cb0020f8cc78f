package androidx.compose.runtime;

public interface m1_2 {
}
