/*
 * Declares a final class whose body defines no fields or methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

public final class BedTimeHelper {
}
