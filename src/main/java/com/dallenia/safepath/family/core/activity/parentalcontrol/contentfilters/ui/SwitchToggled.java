/*
 * Event with one enabled flag, same shape as SwitchChanged; handlers distinguish them by class.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class SwitchToggled extends ContentFilterUiEvent {
    public final boolean enabled;

    public SwitchToggled(boolean enabled) {
        this.enabled = enabled;
    }
}
