/*
 * Declares a final class that has no fields, methods or constants.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

public final class BedTimeConstants {
}
