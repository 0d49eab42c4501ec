/*
 * Stateless retry event, shared as the single INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

public final class OnTryAgainClicked extends AddMemberProfileUiEvent {
    public static final OnTryAgainClicked INSTANCE = new OnTryAgainClicked();

    @Override
    public final boolean equals(Object obj) {
        // Any OnTryAgainClicked equals any other, and hashCode returns a fixed value, so the two
        // stay consistent.
        return this == obj || (obj instanceof OnTryAgainClicked);
    }

    @Override
    public final int hashCode() {
        return 767350291;
    }

    @Override
    public final String toString() {
        return "OnTryAgainClicked";
    }
}
