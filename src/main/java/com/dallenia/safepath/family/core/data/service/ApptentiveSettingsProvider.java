package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.ApptentiveSettings;

/**
 * Single source of the app's Apptentive settings.
 */
public interface ApptentiveSettingsProvider {
    ApptentiveSettings getApptentiveSettings2();
}
