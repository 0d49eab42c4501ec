package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;

/**
 * One row of the manage-family list: the member and the role the member has in the group.
 */
public class FamilyMemberViewModel {
    public final User user;
    public final Role role;

    public FamilyMemberViewModel(User user, Role role) {
        this.user = user;
        this.role = role;
    }

    public User getUser() {
        return user;
    }

    public Role getRole() {
        return role;
    }

    /**
     * A member's role in the group with the label the list shows for it.
     */
    public static class Role {
        public final UserRole userRole;
        public final String label;

        public Role(UserRole userRole, String label) {
            this.userRole = userRole;
            this.label = label;
        }

        public UserRole getUserRole() {
            return userRole;
        }

        public String getLabel() {
            return label;
        }
    }
}
