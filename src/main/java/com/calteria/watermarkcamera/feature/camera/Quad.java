/*
 * Holds four values in untyped fields: a UserSettings, a list, a set and a DiaryEntity. Equality,
 * hashing and text cover all four, and nulls are allowed. The component accessors cast each field
 * back to its constructor type, so the four can be unpacked together.
 */
package com.calteria.watermarkcamera.feature.camera;

import com.calteria.watermarkcamera.data.diary.DiaryEntity;
import com.calteria.watermarkcamera.data.settings.UserSettings;
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.e_2;

public final class Quad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * No argument is checked, so any of the four may be null.
     */
    public Quad(UserSettings userSettings, List list, Set set, DiaryEntity diaryEntity) {
        this.first = userSettings;
        this.second = list;
        this.third = set;
        this.fourth = diaryEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        return e_2.a(this.first, quad.first) && e_2.a(this.second, quad.second) && e_2.a(this.third, quad.third) && e_2.a(this.fourth, quad.fourth);
    }

    public final int hashCode() {
        Object firstValue = this.first;
        int fourthHash = 0;
        // Each null field counts as 0 in the fold ((h1*31 + h2)*31 + h3)*31 + h4, so a Quad of
        // four nulls hashes to 0.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue == null ? 0 : thirdValue.hashCode())) * 31;
        Object fourthValue = this.fourth;
        if (fourthValue != null) {
            fourthHash = fourthValue.hashCode();
        }
        return hashCode3 + fourthHash;
    }

    public final String toString() {
        return "Quad(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }

    public final UserSettings component1() {
        // The constructor's parameter types make these casts succeed, and a null field casts to
        // null.
        return (UserSettings) this.first;
    }

    public final List<WatermarkTemplate> component2() {
        // Only the List type is checked at runtime, because element types are erased and the
        // constructor takes a raw List and Set.
        return (List<WatermarkTemplate>) this.second;
    }

    public final Set<String> component3() {
        return (Set<String>) this.third;
    }

    public final DiaryEntity component4() {
        return (DiaryEntity) this.fourth;
    }
}
