package com.dallenia.safepath.family.shared.utils;

public abstract class ProfileConstants {
    /**
     * This is a boxed Long, so compare it with equals rather than ==.
     */
    public static final Long MINUS_ONE = -1L;
}
