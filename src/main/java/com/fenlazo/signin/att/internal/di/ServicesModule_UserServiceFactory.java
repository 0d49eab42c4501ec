/*
 * Supplies a UserService to Dagger by calling the ServicesModule on every get, so this class keeps
 * no instance of its own.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.user.UserService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_UserServiceFactory implements Factory<UserService> {
    public final ServicesModule module;

    public ServicesModule_UserServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public UserService get() {
        UserService userService = this.module.userService();
        // A null from the module throws NullPointerException here, at lookup time.
        Preconditions.checkNotNull(userService, "Cannot return null from a non-@Nullable @Provides method");
        return userService;
    }
}
