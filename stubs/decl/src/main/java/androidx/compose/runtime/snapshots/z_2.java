package androidx.compose.runtime.snapshots;

public interface z_2 {
    boolean hasNext();

    Object next();
}
