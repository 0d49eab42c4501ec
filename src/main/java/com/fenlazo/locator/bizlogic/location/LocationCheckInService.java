package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.CheckIn;

import io.reactivex.Maybe;

/**
 * The location check-ins of the family members.
 */
public interface LocationCheckInService {

    /** The user's last check-in, if any. */
    Maybe<CheckIn> getCheckInHistory(String userId);
}
