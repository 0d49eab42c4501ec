/*
 * Stateless action for leaving search. equals treats every OnSearchBackAction as equal and
 * hashCode returns a fixed value, so the shared instance can stand in for any other.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class OnSearchBackAction extends CustomTimeLimitsUiAction {

    public static final OnSearchBackAction instance = new OnSearchBackAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSearchBackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 712264835;
    }

    @Override
    public String toString() {
        return "OnSearchBackAction";
    }
}
