package com.dallenia.safepath.family.shared.utils;

public abstract class ProfileConstants {
    /**
     * This is a boxed Long, so compare it with equals rather than ==.
     */
    public static final Long MINUS_ONE = -1L;
    /** The id that a profile not yet known to the server carries. */
    public static final long UNKNOWN_PROFILE_ID = MINUS_ONE;
    /** The id of a profile that has not been saved yet. */
    public static final Long UNSAVED_ID = MINUS_ONE;
    /** The id that stands for a profile when there is none to name, like a device linked to no profile. */
    public static final Long DEFAULT_PROFILE_ID = MINUS_ONE;
}
