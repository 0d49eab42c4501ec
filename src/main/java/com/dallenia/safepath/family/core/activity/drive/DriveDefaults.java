/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package com.dallenia.safepath.family.core.activity.drive;

public final class DriveDefaults {
}
