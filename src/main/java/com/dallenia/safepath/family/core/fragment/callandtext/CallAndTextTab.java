/*
 * Tabs of the call-and-text screen. Each pairs a title string resource with the compound graph
 * type its model is drawn with, and the tab itself decides which activity records
 * UsageDataCombiner keeps.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;

import kotlin.enums.EnumEntries;

public enum CallAndTextTab {
    CALLS(R.string.tab_title_calls, CompoundGraphType.CALLS),
    TEXT(R.string.tab_title_text, CompoundGraphType.TEXTS);

    /**
     * Built once from values(), in declaration order: CALLS, then TEXT.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private final int titleRes;
    private final CompoundGraphType graphType;

    private CallAndTextTab(int titleRes, CompoundGraphType graphType) {
        this.titleRes = titleRes;
        this.graphType = graphType;
    }

    public final CompoundGraphType getGraphType() {
        return this.graphType;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
