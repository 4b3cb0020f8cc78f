package kotlin.enums;

public final class a_2 {
    public static native q6.a_2 a(Enum[] values);
}
