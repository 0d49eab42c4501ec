package com.fenlazo.locator.bizlogic.user;

/**
 * The family members.
 */
public interface UserService {
}
