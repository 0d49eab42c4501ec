/*
 * Final class with no members; it defines no constants.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public final class AccessibilityConstants {
}
