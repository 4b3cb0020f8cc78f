package kotlinx.coroutines.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2<T> extends Flow<T> {
    Object a(e_2 collector, kotlin.coroutines.c_2 continuation);

    default Object a(FlowCollector collector, kotlin.coroutines.c_2 continuation) {
        return null;
    }

    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
