package androidx.compose.material3;

public interface x1_2 {
}
