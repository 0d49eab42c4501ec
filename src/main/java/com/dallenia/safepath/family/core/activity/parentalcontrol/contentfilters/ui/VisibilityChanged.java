/*
 * Event carrying a single visibility flag, stored in a field named enabled; needs no null check.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class VisibilityChanged extends ContentFilterUiEvent {
    public final boolean enabled;

    public VisibilityChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
