/*
 * Interface with two getters: one returns an ApptentiveSettings model, the other the
 * RateAppProvider that the client configuration picks.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.ApptentiveSettings;
import com.dallenia.safepath.family.core.data.model.RateAppProvider;

public interface ApptentiveSettingsProvider {
    ApptentiveSettings getApptentiveSettings2();

    /** Which rating prompt the client configuration picks. */
    RateAppProvider getRateAppProvider();
}
