package com.dallenia.safepath.family.core.util;

/**
 * The core's general utility binding of the application's component (its one variant); the
 * component provides it and no screen reads a member of it.
 */
public class GeneralUtil {
}
