/*
 * Singleton event of type CreateChildProfileEvent that carries no data. Any two instances compare
 * equal and share a fixed hash code, and the text is the class name.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

public /* data */ final class OnContinueClicked implements CreateChildProfileEvent {
    public static final OnContinueClicked INSTANCE = new OnContinueClicked();

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else {
            if (!(that instanceof OnContinueClicked)) {
                return false;
            } else {
                OnContinueClicked other = (OnContinueClicked)that;
                return true;
            }
        }
    }

    public int hashCode() {
        return -20979561;
    }

    public String toString() {
        return "OnContinueClicked";
    }
}
