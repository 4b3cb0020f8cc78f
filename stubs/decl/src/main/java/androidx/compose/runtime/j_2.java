package androidx.compose.runtime;

public interface j_2 extends androidx.compose.runtime.Composer {
}
