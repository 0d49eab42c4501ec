/*
 * Returns the user id held by the screen Module on each get call.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UsageWebAppActivityParentContract_Module_ProvidesUserIdFactory implements Factory<String> {
    public final Module module;

    public UsageWebAppActivityParentContract_Module_ProvidesUserIdFactory(Module module2) {
        this.module = module2;
    }

    @Override
    public String get() {
        String providesUserId = this.module.getUserId();
        // A missing USER_ID in the view's bundle leaves the module's id null, and checkNotNull
        // throws NullPointerException here.
        Preconditions.checkNotNull((Object) providesUserId, "Cannot return null from a non-@Nullable @Provides method");
        return providesUserId;
    }
}
