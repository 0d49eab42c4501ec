/*
 * Data-free search-clearing event, offered as one shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class ClearSearch extends ContentFilterUiEvent {
    public static final ClearSearch INSTANCE = new ClearSearch();
}
