package androidx.compose.material3;

public final class c1_2 {
}
