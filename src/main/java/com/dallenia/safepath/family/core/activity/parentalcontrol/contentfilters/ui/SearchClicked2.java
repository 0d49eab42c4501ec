/*
 * Data-free search-click event, offered as one shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class SearchClicked2 extends ContentFilterUiEvent {
    public static final SearchClicked2 INSTANCE = new SearchClicked2();
}
