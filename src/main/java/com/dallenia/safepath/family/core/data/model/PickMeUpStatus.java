/*
 * The four states a pick-up request can take; PickMeUpNotification parcels them by constant name.
 */
package com.dallenia.safepath.family.core.data.model;

public enum PickMeUpStatus {
    Pending,
    Scheduled,
    Completed,
    Canceled,
}
