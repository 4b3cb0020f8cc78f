package f4;

public abstract class b_2 {
    public static native String e(StringBuilder sb, String s, String end);
}
