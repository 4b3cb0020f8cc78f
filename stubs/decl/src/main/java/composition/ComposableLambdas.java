package composition;

public abstract class ComposableLambdas {
    public static native androidx.compose.runtime.internal.ComposableLambda create(androidx.compose.runtime.j_2 composer, int key, Object block);
}
