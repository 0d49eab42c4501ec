package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * Bundles a preferences store with an event bus so both can be passed around as one dependency.
 */
public final class PrefsEventBusHolder {
    public final SharedPreferences preferences;
    public final EventBus eventBus;

    public PrefsEventBusHolder(final SharedPreferences preferences, final EventBus eventBus) {
        this.preferences = preferences;
        this.eventBus = eventBus;
    }
}
