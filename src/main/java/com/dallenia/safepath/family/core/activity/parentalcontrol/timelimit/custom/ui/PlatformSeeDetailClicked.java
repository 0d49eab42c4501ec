package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

/**
 * Carries a category that must not be null. Equality and hash follow that category alone.
 */
public final class PlatformSeeDetailClicked extends CustomTimeLimitsUiAction {
    public final ParentalControlCategory category;

    public PlatformSeeDetailClicked(ParentalControlCategory category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformSeeDetailClicked)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.category, ((PlatformSeeDetailClicked) obj).category);
    }

    public int hashCode() {
        return this.category.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlatformSeeDetailClicked(category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
