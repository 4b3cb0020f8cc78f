package j3;

public interface h_2 {
    void P(int index, long value);

    void x(int index);

    void n(int index, String value);

    int t();
}
