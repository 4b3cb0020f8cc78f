package kotlinx.coroutines;

public abstract class h_2 implements g_2 {
}
