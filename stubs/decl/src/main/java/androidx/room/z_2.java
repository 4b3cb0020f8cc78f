package androidx.room;

public abstract class z_2 {
    public native void beginTransaction();

    public native void setTransactionSuccessful();

    public native void endTransaction();
}
