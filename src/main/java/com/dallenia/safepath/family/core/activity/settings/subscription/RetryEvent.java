/*
 * Stateless SettingsEvent subtype exposed through a shared INSTANCE constant.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

public final class RetryEvent extends SettingsEvent {

    public static final RetryEvent INSTANCE = new RetryEvent();
}
