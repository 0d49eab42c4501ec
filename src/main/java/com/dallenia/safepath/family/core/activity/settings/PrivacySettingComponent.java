/*
 * Empty marker type that Hilt_PrivacySettingActivity casts its component to.
 */
package com.dallenia.safepath.family.core.activity.settings;

public interface PrivacySettingComponent {
}
