package mapped;

/** Outlined runs and merged class ids of the home shell's view models (see mapping/home.txt). */
public final class Home {
    private Home() {}

    /** The end of a data class toString: appends the last value and the closing text. */
    public static String append(StringBuilder sb, String s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }

    /** An empty Kotlin companion (merged class id): it has no members. */
    public static Object companion(int id, int unused) {
        return new Object();
    }
}
