package com.fenlazo.locator.bizlogic.user;

/**
 * Tells whether the family may add another member.
 */
public interface CanAddUserService {
}
