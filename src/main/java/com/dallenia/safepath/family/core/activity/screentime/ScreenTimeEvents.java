/*
 * Declares an empty interface; it imposes no methods on implementers.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public interface ScreenTimeEvents {
}
