package androidx.room;

public abstract class g_2 {
    public g_2(z_2 db) {
    }

    public abstract void bind(j3.h_2 statement, Object entity);

    public abstract String createQuery();

    public final native long insertAndReturnId(Object entity);
}
