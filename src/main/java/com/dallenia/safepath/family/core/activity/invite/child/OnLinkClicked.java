/*
 * Singleton event of type CreateChildProfileEvent that carries no data. Any two instances are
 * equal and share a fixed hash code, and toString returns the class name.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

public /* data */ final class OnLinkClicked implements CreateChildProfileEvent {
    public static final OnLinkClicked INSTANCE = new OnLinkClicked();

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else {
            if (!(that instanceof OnLinkClicked)) {
                return false;
            } else {
                OnLinkClicked other = (OnLinkClicked)that;
                return true;
            }
        }
    }

    public int hashCode() {
        return -248009372;
    }

    public String toString() {
        return "OnLinkClicked";
    }
}
