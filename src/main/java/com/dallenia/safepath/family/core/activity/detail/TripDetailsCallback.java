/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.dallenia.safepath.family.core.activity.detail;

public interface TripDetailsCallback {
}
