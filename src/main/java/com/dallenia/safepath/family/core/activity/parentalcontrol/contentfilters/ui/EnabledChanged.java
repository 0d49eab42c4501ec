/*
 * Event carrying one enabled flag; as a primitive it needs no null check.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class EnabledChanged extends ContentFilterUiEvent {
    public final boolean enabled;

    public EnabledChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
