/*
 * Lists the graph variants, each carrying the plural string resource id used for its quantity
 * text; ALL and LOADING reuse the texts plural.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import com.dallenia.safepath.family.core.PluralStringResources;

public enum CompoundGraphType {
    TEXTS(PluralStringResources.plural_texts),
    CALLS(PluralStringResources.plural_calls),
    ALL(PluralStringResources.plural_texts),
    LOADING(PluralStringResources.plural_texts);

    /**
     * Entries list returned by getEntries, built once from values().
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final int getQuantityTextId() {
        return quantityTextId;
    }

    private final int quantityTextId;

    private CompoundGraphType(int quantityTextId) {
        this.quantityTextId = quantityTextId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
