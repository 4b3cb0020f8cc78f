package com.calteria.watermarkcamera.data.template;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects transform through a wrapper that also holds upstream; variant picks the wrapper.
 */
public final class TemplateFlowMapper implements kotlinx.coroutines.flow.d_2 {
    public final int variant;
    public final kotlinx.coroutines.flow.d_2 transform;
    public final UserTemplateStore upstream;

    public TemplateFlowMapper(kotlinx.coroutines.flow.d_2 transform, UserTemplateStore upstream, int variant) {
        this.variant = variant;
        this.transform = transform;
        this.upstream = upstream;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.e_2 collector, kotlin.coroutines.c_2 continuation) {
        // variant selects which collector wraps the downstream one
        switch (this.variant) {
            // Only 0 selects the list mapper. Every other value, negatives included, selects the
            // id-set mapper.
            case 0:
                Object listResult = this.transform.a(new TemplateListFlowMapper(collector, this.upstream), continuation);
                // Return the suspend marker unchanged so collection can resume later.
                if (listResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return listResult;
                }
                break;
            default:
                Object idSetResult = this.transform.a(new TemplateIdSetFlowMapper(collector, this.upstream), continuation);
                if (idSetResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return idSetResult;
                }
                break;
        }
        return m6.d_2.a;
    }
}
