/*
 * A flow that, when collected, collects source into a wrapping collector built from the downstream
 * collector and the store. It passes the source's suspension back up to its own caller.
 */
package com.calteria.watermarkcamera.data.template;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects source through a wrapper that also holds the store; variant picks the wrapper.
 */
public final class TemplateFlowMapper implements kotlinx.coroutines.flow.d_2 {
    public final int variant;
    public final kotlinx.coroutines.flow.d_2 source;
    public final UserTemplateStore store;

    public TemplateFlowMapper(kotlinx.coroutines.flow.d_2 source, UserTemplateStore store, int variant) {
        this.variant = variant;
        this.source = source;
        this.store = store;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.e_2 collector, kotlin.coroutines.c_2 continuation) {
        // variant selects which collector wraps the downstream one
        switch (this.variant) {
            // Only variant 0 uses TemplateListFlowMapper; every other value, not just 1, falls to
            // TemplateIdSetFlowMapper.
            case 0:
                Object listResult = this.source.a(new TemplateListFlowMapper(collector, this.store), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // result from source.a is dropped, and m6.d_2.a is returned after the switch.
                if (listResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return listResult;
                }
                break;
            default:
                Object idSetResult = this.source.a(new TemplateIdSetFlowMapper(collector, this.store), continuation);
                if (idSetResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return idSetResult;
                }
                break;
        }
        return m6.d_2.a;
    }
}
