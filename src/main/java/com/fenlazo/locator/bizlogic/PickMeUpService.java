package com.fenlazo.locator.bizlogic;

/**
 * The pick-me-up requests of the family members.
 */
public interface PickMeUpService {
}
