package com.fenlazo.ring.commons.entities;

/**
 * A user's role in the family group: the group's owner, another admin, or a managed member.
 */
public enum UserRole {
    PRIMARY_PARENT,
    SECONDARY_PARENT,
    CHILD
}
