/*
 * Action for the join-family button: JOIN_FAMILY pairs the JoinFamilyBtn label with the
 * JoinInviteActivity id. Any two OnJoinFamilyAction instances compare equal regardless of label or
 * destination, and every instance hashes to the same fixed constant, so instances behave as
 * interchangeable in sets and maps.
 */
package com.dallenia.safepath.family.core.activity.welcome;

import com.dallenia.safepath.family.core.StringResourceIds;

public final class OnJoinFamilyAction extends WelcomeAction {

    public static final OnJoinFamilyAction JOIN_FAMILY = new OnJoinFamilyAction("JoinFamilyBtn", StringResourceIds.JoinInviteActivity);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnJoinFamilyAction)) {
            return false;
        }
        OnJoinFamilyAction action = (OnJoinFamilyAction) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1088009265;
    }

    @Override
    public final String toString() {
        return "OnJoinFamilyAction";
    }

    public OnJoinFamilyAction(String label, int destination) {
        super(label, destination);
    }
}
