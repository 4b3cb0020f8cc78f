package androidx.navigation;

public abstract class n0 {
}
