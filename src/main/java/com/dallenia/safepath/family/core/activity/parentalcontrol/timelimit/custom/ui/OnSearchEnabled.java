/*
 * Action with no fields and no shared instance. Every instance equals every other, hashes to
 * Boolean.hashCode(true), and prints with enabled=true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

// search is always enabled by this action
public final class OnSearchEnabled extends CustomTimeLimitsUiAction {
    public final boolean getEnabled() {
        return true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSearchEnabled)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(true);
    }

    public String toString() {
        return "OnSearchEnabled(enabled=true)";
    }
}
