package androidx.navigation;

public abstract class t_2 {
    public String h;
}
