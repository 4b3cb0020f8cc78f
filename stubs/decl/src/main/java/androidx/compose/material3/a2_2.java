package androidx.compose.material3;

public class a2_2 {
}
