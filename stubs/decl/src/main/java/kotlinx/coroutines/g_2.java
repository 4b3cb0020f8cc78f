package kotlinx.coroutines;

public interface g_2 {
    boolean c();

    void g(Object result);
}
