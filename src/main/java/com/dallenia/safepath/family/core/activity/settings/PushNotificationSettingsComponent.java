package com.dallenia.safepath.family.core.activity.settings;

/**
 * An empty marker type that the push settings base casts its generated component to.
 */
public interface PushNotificationSettingsComponent {
}
