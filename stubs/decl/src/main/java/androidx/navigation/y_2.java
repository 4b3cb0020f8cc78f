package androidx.navigation;

public abstract class y_2 {
    public kotlinx.coroutines.flow.Flow D;
}
