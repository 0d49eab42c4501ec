/*
 * Holds one resource id, read from ColorResourceIds, under the name defaultSpacing.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.ColorResourceIds;

public final class ResourceHelper {
    public final int defaultSpacing = ColorResourceIds.E;
}
