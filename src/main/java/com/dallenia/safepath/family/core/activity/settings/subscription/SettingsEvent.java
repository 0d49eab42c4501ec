/*
 * Memberless abstract base extended by DismissEvent, OpenPlanEvent and RetryEvent.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

public abstract class SettingsEvent {
}
