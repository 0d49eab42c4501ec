/*
 * Empty interface with no members; AlarmPermissionChecker implements it.
 */
package com.dallenia.safepath.family.core.util;

public interface BuildVersionProvider {
}
