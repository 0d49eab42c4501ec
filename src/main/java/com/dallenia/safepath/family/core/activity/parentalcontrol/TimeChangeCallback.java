/*
 * Callback notified, with no arguments, when a picked time changes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol;

public interface TimeChangeCallback {

    void onTimeChanged();
}
