package androidx.compose.runtime;

public interface c1_2<T> {
    T getValue();
    void setValue(T value);
}
