/*
 * Declares a final class with no fields or methods of its own.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

public final class OffTimesHolder {
}
