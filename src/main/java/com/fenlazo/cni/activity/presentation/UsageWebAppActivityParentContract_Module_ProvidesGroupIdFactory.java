/*
 * Supplies the group id from the screen Module each time get is called.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UsageWebAppActivityParentContract_Module_ProvidesGroupIdFactory implements Factory<String> {
    public final Module module;

    public UsageWebAppActivityParentContract_Module_ProvidesGroupIdFactory(Module module2) {
        this.module = module2;
    }

    @Override
    public String get() {
        String providesGroupId = this.module.getGroupId();
        // Throws NullPointerException when the module holds a null group id, as happens when the
        // view's bundle lacks GROUP_ID.
        Preconditions.checkNotNull((Object) providesGroupId, "Cannot return null from a non-@Nullable @Provides method");
        return providesGroupId;
    }
}
