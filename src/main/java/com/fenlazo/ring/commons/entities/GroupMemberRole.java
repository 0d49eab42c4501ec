package com.fenlazo.ring.commons.entities;

import com.fenlazo.ring.gateway.model.Role;

/**
 * The role that a member is given in the group: an admin, a managed member (a child) or a plain
 * member. The gateway takes it as the admin and managed flags.
 */
public enum GroupMemberRole {
    ADMIN(true, false),
    MANAGED(false, true),
    MEMBER(false, false);

    private final boolean admin;
    private final boolean managed;

    GroupMemberRole(boolean admin, boolean managed) {
        this.admin = admin;
        this.managed = managed;
    }

    public Role toDto() {
        return new Role().admin(admin).managed(managed);
    }
}
