/*
 * Data-free back event, offered as one shared INSTANCE for reuse.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class BackClicked extends ContentFilterUiEvent {
    public static final BackClicked INSTANCE = new BackClicked();
}
