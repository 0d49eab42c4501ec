/*
 * Stateless SettingsEvent subtype exposed through a shared INSTANCE constant.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

public final class DismissEvent extends SettingsEvent {

    public static final DismissEvent INSTANCE = new DismissEvent();
}
