/*
 * An empty final class in the check-in package, with no members.
 */
package com.dallenia.safepath.family.core.activity.checkin;

public final class CheckInActivityCompanion {
}
