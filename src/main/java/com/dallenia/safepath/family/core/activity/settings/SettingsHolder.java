/*
 * Empty final class with no members; it holds no settings or state.
 */
package com.dallenia.safepath.family.core.activity.settings;

public final class SettingsHolder {
}
