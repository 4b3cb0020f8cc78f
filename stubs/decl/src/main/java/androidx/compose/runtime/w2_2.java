package androidx.compose.runtime;

public interface w2_2 {
    Object getValue();
}
