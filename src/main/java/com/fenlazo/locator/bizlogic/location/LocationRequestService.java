package com.fenlazo.locator.bizlogic.location;

/**
 * Asks the family members' devices for their locations.
 */
public interface LocationRequestService {
}
