/*
 * Exposes the built-in watermark templates as one list held behind allDelegate and looks templates
 * up by id with a linear scan of that list.
 */
package com.calteria.watermarkcamera.feature.watermark;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.coroutines.e_2;

/**
 * Single access point for the built-in watermark templates.
 */
public final class BuiltinTemplates {
    public static final int $stable = 8;
    public static final BuiltinTemplates INSTANCE = new BuiltinTemplates();
    private static final m6.b_2 allDelegate = kotlin.a_2.c(BuiltinTemplates$all$2.INSTANCE);

    private BuiltinTemplates() {
    }

    public static List<WatermarkTemplate> getAll() {
        // Unchecked cast of the delegate's getValue() result; every call goes through the
        // delegate, including both calls on findById's fallback path.
        return (List) allDelegate.getValue();
    }

    // Falls back to the first template when no template has the given id.
    public static WatermarkTemplate findById(String id) {
        WatermarkTemplate next;
        e_2.f("id", id);
        Iterator<WatermarkTemplate> it = getAll().iterator();
        while (true) {
            // On reaching the end without a match, next is reset to null so the fallback below
            // runs instead of returning the last template scanned.
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Breaking on the first match means duplicate ids resolve to the earliest template in
            // the list.
            if (e_2.a(next.getId(), id)) {
                break;
            }
        }
        return next == null ? (WatermarkTemplate) r_2.G0(getAll()) : next;
    }
}
