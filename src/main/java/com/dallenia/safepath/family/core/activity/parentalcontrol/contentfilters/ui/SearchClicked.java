/*
 * Data-free event for a search tap; post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class SearchClicked extends ContentFilterUiEvent {

    public static final SearchClicked INSTANCE = new SearchClicked();
}
