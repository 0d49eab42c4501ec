package com.fenlazo.locator.bizlogic.user;

/**
 * Adds members to the family.
 */
public interface UserCreationService {
}
