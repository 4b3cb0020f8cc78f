package strings;

public abstract class StringConcat {
    public static native String concat(String a, String b);
}
