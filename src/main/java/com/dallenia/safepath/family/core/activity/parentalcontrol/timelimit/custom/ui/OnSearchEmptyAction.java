/*
 * Stateless action for an empty search, used through INSTANCE. equals accepts any instance, and
 * the fixed hash keeps all instances consistent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class OnSearchEmptyAction extends CustomTimeLimitsUiAction {
    public static final OnSearchEmptyAction INSTANCE = new OnSearchEmptyAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSearchEmptyAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -603558883;
    }

    public String toString() {
        return "OnSearchEmptyAction";
    }
}
