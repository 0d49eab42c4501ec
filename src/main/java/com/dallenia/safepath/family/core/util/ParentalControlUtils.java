package com.dallenia.safepath.family.core.util;

/**
 * The parental control screens' utilities (the bedtime summary is handed one); no member of it is
 * called.
 */
public final class ParentalControlUtils {
    public ParentalControlUtils() {
    }
}
