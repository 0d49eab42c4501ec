/*
 * Supplies the user id string held by ChildFamilyMemberContract.Module, rejecting a null id
 * through Dagger's not-null check.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ChildFamilyMemberContract_Module_ProvideUserIdFactory implements Factory<String> {
    public final ChildFamilyMemberContract.Module module;

    public ChildFamilyMemberContract_Module_ProvideUserIdFactory(ChildFamilyMemberContract.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideUserId(this.module);
    }

    /**
     * Being static, this works from a module alone; get() just delegates here with the held
     * module.
     */
    public static String provideUserId(ChildFamilyMemberContract.Module instance) {
        String userId = instance.getUserId();
        Preconditions.checkNotNullFromProvides(userId);
        return userId;
    }
}
