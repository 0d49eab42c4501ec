package com.fenlazo.ring.commons.entities;

/**
 * With whom a group member shares the member's location: no one, the group's admins, or everyone
 * in the group. The names are those of the gateway's LocationSharingPreference.
 */
public enum LocationSharingSetting {
    DO_NOT_SHARE,
    SHARE_WITH_ADMINS,
    SHARE_WITH_ALL;

    /**
     * Whether a viewer sees the location of a member with this setting: the member always sees
     * the own location, an admin sees it unless the member shares with no one, anyone else only
     * when the member shares with everyone.
     */
    public boolean isSharingWithMe(boolean viewerIsAdmin, boolean viewerIsMember) {
        if (viewerIsMember || this == SHARE_WITH_ALL) {
            return true;
        }
        return viewerIsAdmin && this == SHARE_WITH_ADMINS;
    }
}
