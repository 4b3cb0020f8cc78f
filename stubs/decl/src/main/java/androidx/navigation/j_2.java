package androidx.navigation;

public abstract class j_2 {
    public t_2 b;
}
