package androidx.compose.foundation.layout;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
