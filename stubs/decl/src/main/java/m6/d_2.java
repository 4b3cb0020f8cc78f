package m6;

public final class d_2 {
    public static d_2 a;
}
