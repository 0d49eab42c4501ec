/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public abstract class SettingsState {
}
