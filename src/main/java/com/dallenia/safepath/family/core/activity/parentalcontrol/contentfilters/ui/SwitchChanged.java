/*
 * Event carrying a new enabled flag; same shape as SwitchToggled, told apart only by class.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class SwitchChanged extends ContentFilterUiEvent {
    public final boolean enabled;

    public SwitchChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
