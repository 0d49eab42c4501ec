/*
 * Exposes the LocalDate held by a CategoryScreenTimeContract.Module as a Dagger-provided value.
 */
package com.fenlazo.screentime.common.presentation.category;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import org.joda.time.LocalDate;

public final class CategoryScreenTimeContract_Module_ProvideDateFactory implements Factory<LocalDate> {
    public final CategoryScreenTimeContract.Module module;

    public CategoryScreenTimeContract_Module_ProvideDateFactory(CategoryScreenTimeContract.Module module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public LocalDate get() {
        // The module's day is read on each get(), so later changes in the module show up here. A
        // null day throws NullPointerException.
        LocalDate day = this.module.getDay();
        Preconditions.checkNotNull((Object) day, "Cannot return null from a non-@Nullable @Provides method");
        return day;
    }
}
