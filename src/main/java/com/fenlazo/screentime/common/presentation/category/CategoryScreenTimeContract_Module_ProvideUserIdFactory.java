/*
 * Exposes the user id held by a CategoryScreenTimeContract.Module as a Dagger-provided String.
 */
package com.fenlazo.screentime.common.presentation.category;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CategoryScreenTimeContract_Module_ProvideUserIdFactory implements Factory<String> {
    public final CategoryScreenTimeContract.Module module;

    public CategoryScreenTimeContract_Module_ProvideUserIdFactory(CategoryScreenTimeContract.Module module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public String get() {
        // The value is read from the module at each get() call. A null user id throws
        // NullPointerException before it reaches any consumer.
        String userId = this.module.getUserId();
        Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
        return userId;
    }
}
