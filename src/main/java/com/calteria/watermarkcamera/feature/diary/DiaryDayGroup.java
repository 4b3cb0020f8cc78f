/*
 * Value type that pairs a day label with a list of diary entries. equals passes both field pairs
 * to e_2.a and returns true only when both calls do. hashCode and toString are built from the same
 * two fields.
 */
package com.calteria.watermarkcamera.feature.diary;

import java.util.List;

public final class DiaryDayGroup {
    public final String dayLabel;
    public final List entries;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in equals, hashCode
     * and toString.
     */
    public DiaryDayGroup(String dayLabel, List entries) {
        kotlin.coroutines.e_2.f("entries", entries);
        this.dayLabel = dayLabel;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryDayGroup)) {
            return false;
        }
        DiaryDayGroup diaryDayGroup = (DiaryDayGroup) obj;
        if (!kotlin.coroutines.e_2.a(this.dayLabel, diaryDayGroup.dayLabel)) {
            return false;
        }
        if (!kotlin.coroutines.e_2.a(this.entries, diaryDayGroup.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dayLabel must be non-null here because its hashCode is called directly. For example, a
        // label hash of 7 and an entries hash of 3 give 7 * 31 + 3 = 220.
        return this.entries.hashCode() + (this.dayLabel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DiaryDayGroup(dayLabel=" + this.dayLabel + ", entries=" + this.entries + ")";
    }
}
