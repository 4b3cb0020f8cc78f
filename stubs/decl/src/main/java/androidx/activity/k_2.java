package androidx.activity;

/**
 * Declaration for the compilers: a class the shrinker merged app runnables into; new k_2(20, …) is
 * MainActivity's task posted on resume (stubs/mapping/maincamera.txt).
 */
public final class k_2 implements Runnable {
    public k_2(int id, Object owner) {
    }

    public native void run();
}
