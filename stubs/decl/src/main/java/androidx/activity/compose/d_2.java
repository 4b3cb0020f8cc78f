package androidx.activity.compose;

public abstract class d_2 {
    public static native <I> i_2<I> b(androidx.activity.result.contract.ActivityResultContract<I, ?> contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.j_2 composer);
}
