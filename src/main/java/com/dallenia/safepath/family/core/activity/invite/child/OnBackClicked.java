/*
 * Singleton event of type CreateChildProfileEvent that carries no data. Every OnBackClicked
 * compares equal, and the hash code is a fixed constant, so even a second instance matches
 * INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

public /* data */ final class OnBackClicked implements CreateChildProfileEvent {
    public static final OnBackClicked INSTANCE = new OnBackClicked();

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else {
            if (!(that instanceof OnBackClicked)) {
                return false;
            } else {
                OnBackClicked other = (OnBackClicked)that;
                return true;
            }
        }
    }

    public int hashCode() {
        return 520905687;
    }

    public String toString() {
        return "OnBackClicked";
    }
}
