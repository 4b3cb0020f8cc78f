package androidx.compose.foundation.lazy.layout;

public interface b_2 {
}
