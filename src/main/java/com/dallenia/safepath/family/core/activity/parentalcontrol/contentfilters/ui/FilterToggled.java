/*
 * Content filter UI event carrying only a boolean enabled flag, with no null check.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class FilterToggled extends ContentFilterUiEvent {
    public final boolean enabled;

    public FilterToggled(boolean enabled) {
        this.enabled = enabled;
    }
}
