package com.fenlazo.finder.android.core.model;

/**
 * Asset's status
 *
 */
public enum AssetStatus {
    /** Don't know where. */
    NOT_LOCATED(0),
    /** Right now locating. */
    LOCATING(1),
    /** Found.*/
    LOCATED(2),
    /** Locating failed. */
    LOCATING_FAILED(3),
    /** Waiting in queue.*/
    PENDING(4),
    /** Locating paused */
    LOCATING_PAUSED(5),
    /** Asset Declined invitation */
    DECLINED(6),
    /** Asset Invitation's Not Requested yet */
    NOT_REQUESTED(7),
    /** Invitation STOPPED */
    STOPPED(8),
    /** Status used during "relocate" procedure */
    RELOCATING(9);


    /** status's value */
    int value;

    /**
     * Constructor
     */
     AssetStatus(final int value) {
         // getValue returns these numbers in declaration order from 0 to 9, so a new constant
         // needs its own number given explicitly.
         this.value = value;
     }

    /**
     * Status's value
     * @return status's value
     */
    public int getValue() {
        return value;
    }
}
