package androidx.compose.runtime;

public interface d_2 {
}
