package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Completable;

/**
 * Asks the family members' devices for their locations.
 */
public interface LocationRequestService {

    /**
     * Why a family member's location is asked for: the user asked for it, or it is being viewed.
     */
    enum TriggerType {
        DEMAND,
        VIEW
    }

    Completable requestLocations();

    Completable requestLocation(String userId, TriggerType triggerType);
}
