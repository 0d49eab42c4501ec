package com.fenlazo.locator.bizlogic.location;

/**
 * The location check-ins of the family members.
 */
public interface LocationCheckInService {
}
