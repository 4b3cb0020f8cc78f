/*
 * Immutable holder for one guide page of four strings (an index label, an eyebrow, a title and a
 * body), with equals, hashCode and toString all built from those four fields.
 */
package com.calteria.watermarkcamera.feature.onboarding;

import kotlin.coroutines.e_2;

public final class GuidePage {

    public final String indexLabel;

    public final String eyebrow;

    public final String title;

    public final String body;

    public GuidePage(String indexLabel, String eyebrow, String title, String body) {
        this.indexLabel = indexLabel;
        this.eyebrow = eyebrow;
        this.title = title;
        this.body = body;
    }

    @Override
    public final int hashCode() {
        // Starts from indexLabel's hash times 31, folds in eyebrow and then title through nested
        // androidx.activity.b_2.e calls with 31, and adds body's hash last; a null indexLabel or
        // body throws NullPointerException here.
        return this.body.hashCode() + androidx.activity.b_2.e(this.title, androidx.activity.b_2.e(this.eyebrow, this.indexLabel.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidePage)) {
            return false;
        }
        GuidePage guidePage = (GuidePage) other;
        return e_2.a(this.indexLabel, guidePage.indexLabel) && e_2.a(this.eyebrow, guidePage.eyebrow) && e_2.a(this.title, guidePage.title) && e_2.a(this.body, guidePage.body);
    }

    @Override
    public final String toString() {
        return "GuidePage(indexLabel=" + this.indexLabel + ", eyebrow=" + this.eyebrow + ", title=" + this.title + ", body=" + this.body + ")";
    }
}
