package lists;

public abstract class ListFactory {
    public static native java.util.List of(Object[] items);
}
