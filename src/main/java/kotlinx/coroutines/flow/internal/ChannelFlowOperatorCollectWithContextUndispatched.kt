package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Hands the collector to the operator's own collection
internal suspend fun <T> ChannelFlowOperator<T>.collectWithContextUndispatched(
    collector: FlowCollector<T>
) {
    // The collector is passed on as is, with no wrapping here.
    e(collector)
}
