/*
 * Turns a list of ParentalControlCategory into an insertion-ordered map from category id to
 * category, exposed as one shared RxJava Function through INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryIdMapper implements Function {
    public static final CategoryIdMapper INSTANCE = new CategoryIdMapper();

    // Maps a list of categories to a map keyed by category id, keeping list order
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        NullChecks.checkNotNullParameter(list, "list");
        Iterable iterable = (Iterable) list;
        // A List is a Collection, so the list's own size is used rather than the default 10;
        // mapCapacity sizes for the load factor, e.g. 30 items give 41, while 5 give 7, which is
        // raised to 16 below.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object element : iterable) {
            // A repeated id replaces the earlier category but keeps its first position in
            // iteration order; an empty list yields an empty map.
            linkedHashMap.put(((ParentalControlCategory) element).getId(), element);
        }
        return linkedHashMap;
    }
}
