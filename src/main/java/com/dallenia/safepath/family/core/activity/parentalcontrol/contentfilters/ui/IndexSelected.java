/*
 * Event pairing a list position with its new selected flag; the index is stored without a range
 * check.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class IndexSelected extends ContentFilterUiEvent {
    public final int index;
    public final boolean selected;

    public IndexSelected(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
