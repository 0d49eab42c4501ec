package com.dallenia.safepath.family.core.util;

/**
 * Holds no fields or methods.
 */
public final class MaxDevicesConfigUtils {
}
