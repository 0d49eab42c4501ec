/*
 * Holds a check-in activity reference and nothing else; it declares no methods.
 */
package com.dallenia.safepath.family.core.activity.checkin;

public final class PermissionDismissCallback {
    public final CheckInActivity activity;

    public PermissionDismissCallback(CheckInActivity checkInActivity) {
        this.activity = checkInActivity;
    }
}
