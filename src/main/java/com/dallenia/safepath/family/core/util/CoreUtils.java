package com.dallenia.safepath.family.core.util;

/**
 * Holds no members.
 */
public final class CoreUtils {

}
