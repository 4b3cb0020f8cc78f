package androidx.room;

public abstract class f0_2 {
    public f0_2(z_2 db) {
    }

    public abstract String createQuery();

    public native j3.h_2 acquire();

    public native void release(j3.h_2 statement);
}
