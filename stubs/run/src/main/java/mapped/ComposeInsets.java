package mapped;

/** The foundation's inlined insets-padding lambdas the shrunk code builds: which bars they pad. */
public final class ComposeInsets {
    private ComposeInsets() {}

    public static final class Status {}

    public static final class Navigation {}
}
