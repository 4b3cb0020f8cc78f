package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

public final class d_2 {
    public static native Object c(z_2 db, Callable callable, kotlin.coroutines.c_2 continuation);

    public static native Object b(z_2 db, CancellationSignal signal, Callable callable, kotlin.coroutines.c_2 continuation);

    public static native kotlinx.coroutines.flow.d_2 a(z_2 db, String[] tables, Callable callable);
}
