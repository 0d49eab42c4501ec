package com.fenlazo.locator.bizlogic.user;

/**
 * The notifications of the user.
 */
public interface UserNotificationsService {
}
