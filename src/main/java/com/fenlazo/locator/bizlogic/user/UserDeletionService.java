package com.fenlazo.locator.bizlogic.user;

/**
 * Removes members from the family.
 */
public interface UserDeletionService {
}
