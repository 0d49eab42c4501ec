/*
 * Empty marker type for the security settings screen's component.
 */
package com.dallenia.safepath.family.core.activity.settings;

public interface SecuritySettingsComponent {
}
