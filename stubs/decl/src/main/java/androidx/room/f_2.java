package androidx.room;

public abstract class f_2 {
    public f_2(z_2 db) {
    }

    public abstract void bind(j3.h_2 statement, Object entity);

    public abstract String createQuery();

    public final native int handle(Object entity);
}
