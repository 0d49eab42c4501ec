package com.fenlazo.ring.commons.entities.util;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.UserRole;

/**
 * A user's standing in a group, read from the group's members.
 */
public final class GroupUtil {

    private GroupUtil() {
    }

    /**
     * Whether the user is a member of the group with the admin flag set.
     */
    public static boolean isAdmin(Group group, String userId) {
        GroupMember member = group.getGroupMember(userId);
        return member != null && Boolean.TRUE.equals(member.getAdmin());
    }

    /**
     * The owner of the group is the primary parent, another admin a secondary parent, any other
     * member a child; null for a user who is not a member.
     */
    public static UserRole getUserRole(Group group, String userId) {
        GroupMember member = group.getGroupMember(userId);
        if (member == null) {
            return null;
        }
        if (userId.equals(group.getOwnerUserId())) {
            return UserRole.PRIMARY_PARENT;
        }
        return Boolean.TRUE.equals(member.getAdmin()) ? UserRole.SECONDARY_PARENT : UserRole.CHILD;
    }
}
