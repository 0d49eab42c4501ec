/*
 * Dagger factory whose stateless shared INSTANCE creates a new UserNotificationsHandler on every
 * get() call.
 */
package com.fenlazo.locator.presentation.usernotifications.navigation;

import dagger.internal.Factory;
public final class UserNotificationsHandler_Factory implements Factory<UserNotificationsHandler> {
    public static final UserNotificationsHandler_Factory INSTANCE = new UserNotificationsHandler_Factory();

    @Override
    public UserNotificationsHandler get() {
        return new UserNotificationsHandler();
    }
}
