/*
 * Exposes the category id held by a CategoryScreenTimeContract.Module as a Dagger-provided String.
 */
package com.fenlazo.screentime.common.presentation.category;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CategoryScreenTimeContract_Module_ProvideCategoryIdFactory implements Factory<String> {
    public final CategoryScreenTimeContract.Module module;

    public CategoryScreenTimeContract_Module_ProvideCategoryIdFactory(CategoryScreenTimeContract.Module module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public String get() {
        // The id is read from the module at each get() call, not captured at construction. A null
        // value throws NullPointerException.
        String categoryId = this.module.getCategoryId();
        Preconditions.checkNotNull((Object) categoryId, "Cannot return null from a non-@Nullable @Provides method");
        return categoryId;
    }
}
