package kotlin.collections.builders;

/** Shadows the real ListBuilder for the compilers, with its shrunk build and size. */
public final class ListBuilder extends java.util.AbstractList {
    public native ListBuilder r();

    public native int c();

    public native Object get(int index);

    public native int size();
}
