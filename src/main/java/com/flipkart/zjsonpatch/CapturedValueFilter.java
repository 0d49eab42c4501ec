package com.flipkart.zjsonpatch;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * The app's filters over one captured value (moved into this package by the shrinker): kind 4
 * keeps the geofences other than the captured one (by id), kind 5 keeps the category whose id is
 * the captured id.
 */
public final class CapturedValueFilter implements Predicate {
    public final Object value;
    public final int kind;

    public CapturedValueFilter(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 4:
                return !Objects.equals(((Geofence) obj).getId(), ((Geofence) value).getId());
            default:
                Integer categoryId = (Integer) value;
                return categoryId != null && ((ParentalControlCategory) obj).getId() == categoryId;
        }
    }
}
