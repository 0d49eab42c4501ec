/*
 * Carries what the time-restriction form needs in an Args object handed to the Action base class.
 * TimeLimitsActionsHandler reads it back with getArgs to build the form.
 */
package com.fenlazo.locator.presentation.limits.navigation;

import com.fenlazo.ring.navigator.Action;

import java.io.Serializable;

/**
 * Opens the form of one time restriction of a member (an empty id for a new one).
 */
public class TimeLimitsEditAction extends Action<TimeLimitsEditAction.Args> {

    public TimeLimitsEditAction(String restrictionId, Integer restrictionType, String groupId, String userId,
                                String displayName, boolean isKidsPlan) {
        super(new Args(restrictionId, restrictionType, groupId, userId, displayName, isKidsPlan));
    }

    /**
     * Serializable, and every field is a String, an Integer or a boolean, each of which is
     * serializable too.
     */
    public static class Args implements Serializable {
        public final String restrictionId;
        /**
         * Boxed, so it may be null, in which case toString prints "null" in its place.
         */
        public final Integer restrictionType;
        public final String groupId;
        public final String userId;
        public final String displayName;
        public final boolean isKidsPlan;

        public Args(String restrictionId, Integer restrictionType, String groupId, String userId,
                    String displayName, boolean isKidsPlan) {
            this.restrictionId = restrictionId;
            this.restrictionType = restrictionType;
            this.groupId = groupId;
            this.userId = userId;
            this.displayName = displayName;
            this.isKidsPlan = isKidsPlan;
        }

        @Override
        public String toString() {
            // Only the id, the type and the user id are printed, for example "r1, 2, u7"; the
            // group, the display name and the plan flag are left out.
            return restrictionId + ", " + restrictionType + ", " + userId;
        }
    }
}
