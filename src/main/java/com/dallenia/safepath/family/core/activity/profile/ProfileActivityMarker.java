/*
 * Declares an empty interface with no methods or constants.
 */
package com.dallenia.safepath.family.core.activity.profile;

public interface ProfileActivityMarker {
}
