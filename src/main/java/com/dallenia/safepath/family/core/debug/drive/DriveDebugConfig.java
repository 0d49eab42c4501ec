/*
 * An empty final class with no fields or methods; it holds no drive debug settings of its own.
 */
package com.dallenia.safepath.family.core.debug.drive;

public final class DriveDebugConfig {
}
