package androidx.compose.foundation.layout;

public interface h_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
