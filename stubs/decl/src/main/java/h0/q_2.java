package h0;

/**
 * Declaration for the compilers: a class the shrinker merged app runnables into; modes 8-11 are
 * the capture callbacks' results on the UI thread (stubs/mapping/maincamera.txt).
 */
public final class q_2 implements Runnable {
    public q_2(int id, Object owner, Object value) {
    }

    public native void run();
}
