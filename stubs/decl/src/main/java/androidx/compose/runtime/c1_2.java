package androidx.compose.runtime;

public interface c1_2<T> extends MutableState<T>, w2_2 {
}
