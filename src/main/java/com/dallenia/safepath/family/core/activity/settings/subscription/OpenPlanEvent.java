/*
 * Stateless SettingsEvent subtype exposed through a shared INSTANCE constant.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

public final class OpenPlanEvent extends SettingsEvent {

    public static final OpenPlanEvent INSTANCE = new OpenPlanEvent();
}
