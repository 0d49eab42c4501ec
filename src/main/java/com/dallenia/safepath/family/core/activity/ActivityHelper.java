/*
 * Empty final class with no members, so nothing here can be called.
 */
package com.dallenia.safepath.family.core.activity;

public final class ActivityHelper {
}
