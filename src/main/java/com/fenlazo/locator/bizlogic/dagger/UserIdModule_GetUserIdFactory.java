/*
 * Hands Dagger the user id kept in a UserIdModule; get() and all three static entry points route
 * through requireUserId, so the null check lives in one place.
 */
package com.fenlazo.locator.bizlogic.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIdModule_GetUserIdFactory implements Factory<String> {
    public final UserIdModule module;

    public UserIdModule_GetUserIdFactory(UserIdModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return requireUserId(module);
    }

    public static String get(UserIdModule module) {
        return requireUserId(module);
    }

    public static String getUserId(UserIdModule module) {
        return requireUserId(module);
    }

    public static String proxyGetUserId(UserIdModule module) {
        return requireUserId(module);
    }

    /**
     * Throws a NullPointerException if the module was built with a null id, so every entry point
     * returns a non-null id.
     */
    public static String requireUserId(UserIdModule module) {
        return Preconditions.checkNotNullFromProvides(module.getUserId());
    }
}
