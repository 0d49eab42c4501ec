/*
 * Orders items in one of two modes chosen by the int passed at construction. Mode 0 compares
 * kotlin Pairs by their second component, and any other mode compares ProfileDevice entries by
 * name, ignoring case under the default locale.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;

import java.util.Comparator;
import java.util.Locale;

public final class ItemComparator implements Comparator {
    public final int type;

    public ItemComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Both second components must be Comparable and of mutually comparable types;
                // compareValues places a null before any non-null value.
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((kotlin.Pair) obj).getSecond(), (Comparable) ((kotlin.Pair) obj2).getSecond());
            default:
                // Case-insensitive ordering by device name
                String name = ((ProfileDevice) obj).getName();
                Locale locale = Locale.getDefault();
                NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Lowercasing both names with the same default locale makes "Bob" and "bob"
                // compare as equal, so case alone never decides the order.
                String lowerCase = name.toLowerCase(locale);
                NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String name2 = ((ProfileDevice) obj2).getName();
                Locale locale2 = Locale.getDefault();
                NullChecks.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String lowerCase2 = name2.toLowerCase(locale2);
                NullChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
        }
    }
}
