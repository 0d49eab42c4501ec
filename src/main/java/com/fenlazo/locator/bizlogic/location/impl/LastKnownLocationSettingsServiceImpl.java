/*
 * Looks up one user's last known location settings through the overview data manager. It yields
 * nothing when no info is stored or the stored info has no settings.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationSettingsService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.LocationSettings;

import io.reactivex.Maybe;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class LastKnownLocationSettingsServiceImpl implements LastKnownLocationSettingsService {

    public final OverviewDataManager overviewDataManager;

    @Inject
    public LastKnownLocationSettingsServiceImpl(final OverviewDataManager overviewDataManager,
                                                final CurrentGroupAndUserService currentGroupAndUserService) {
        this.overviewDataManager = overviewDataManager;
    }

    @Override
    public Maybe<LocationSettings> getLastKnownLocationSettings(final Group group, final String userId) {
        // The filter runs before the map because an RxJava 2 map that returns null fails with
        // NullPointerException; filtering turns a missing settings value into an empty Maybe
        // instead.
        return overviewDataManager.getLastKnownInfo(userId)   // The user's last known info
                .filter((Predicate<LastKnownInfo>) lastKnownInfo -> lastKnownInfo.getLastKnownLocationSettings() != null)
                .map(LastKnownInfo::getLastKnownLocationSettings);
    }
}
