package com.dallenia.safepath.family.core.activity.settings.subscription;

/**
 * Declares no methods; inject casts it on to ActivityModule.
 */
public interface SubscriptionSettingsComponent {

}
