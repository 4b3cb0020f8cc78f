package androidx.compose.animation.core;

public final class c1_2 implements kotlinx.coroutines.flow.Flow<Integer> {
    public c1_2(int kind, kotlinx.coroutines.flow.Flow flow) {}
    public native Object collect(kotlinx.coroutines.flow.FlowCollector<? super Integer> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
