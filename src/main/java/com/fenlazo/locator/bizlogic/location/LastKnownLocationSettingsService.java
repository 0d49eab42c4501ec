package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LocationSettings;

import io.reactivex.Maybe;

/** The settings of the last known location. */
public interface LastKnownLocationSettingsService {

    Maybe<LocationSettings> getLastKnownLocationSettings(Group group, String userId);
}
