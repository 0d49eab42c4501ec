/*
 * Immutable value holding the category and header text for a bottom sheet. equals compares both
 * fields with NullChecks.areEqual, and hashCode combines them in the same order, so instances
 * built from equal parts match as map keys. copy is static and builds a fresh instance from the
 * given parts, not from an existing one. The no-argument constructor gives a placeholder with an
 * empty category and header.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeLimitState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.collections.CollectionsKt;

public final class BottomSheetData {

    public final ParentalControlCategory category;

    public final String header;

    public BottomSheetData(ParentalControlCategory category, String header) {
        NullChecks.checkNotNullParameter(category, "category");
        NullChecks.checkNotNullParameter(header, "header");
        this.category = category;
        this.header = header;
    }

    public static BottomSheetData copy(ParentalControlCategory category, String header) {
        NullChecks.checkNotNullParameter(category, "category");
        NullChecks.checkNotNullParameter(header, "header");
        return new BottomSheetData(category, header);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetData)) {
            return false;
        }
        BottomSheetData other = (BottomSheetData) obj;
        if (!NullChecks.areEqual(this.category, other.category)) {
            return false;
        }
        return NullChecks.areEqual(this.header, other.header);
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 mix: category hash 2 and header hash 5 give 2*31+5 = 67, and any overflow
        // wraps in int arithmetic.
        return (this.category.hashCode() * 31) + this.header.hashCode();
    }

    @Override
    public final String toString() {
        return "BottomSheetData(category=" + this.category + ", header=" + this.header + ')';
    }

    // Empty category: view type, name and id 0, every other field at its default.
    public BottomSheetData() {
        // Builds the placeholder category in place; the trailing empty string becomes the header.
        this(new ParentalControlCategory(0, "", 0, null, "", ParentalControlTimeLimitState.Disabled, "",
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), null), "");
    }
}
