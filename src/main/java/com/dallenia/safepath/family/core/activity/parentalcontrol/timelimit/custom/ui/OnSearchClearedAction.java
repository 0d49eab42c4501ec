/*
 * Stateless action for a cleared search, used through INSTANCE. equals accepts any instance of the
 * class, and the hash is a fixed constant, so all instances agree.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class OnSearchClearedAction extends CustomTimeLimitsUiAction {
    public static final OnSearchClearedAction INSTANCE = new OnSearchClearedAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSearchClearedAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -210427716;
    }

    public String toString() {
        return "OnSearchClearedAction";
    }
}
