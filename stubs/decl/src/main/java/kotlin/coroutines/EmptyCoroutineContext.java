package kotlin.coroutines;

public abstract class EmptyCoroutineContext implements kotlin.coroutines.CoroutineContext {
    public static EmptyCoroutineContext a;
}
