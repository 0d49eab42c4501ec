/*
 * Supplies a ChildFamilyMemberContract.Presenter on each get() call by taking a
 * LegacyChildFamilyMemberPresenter from its provider and passing it through the module's
 * provideOldPresenter. A null result fails the not-null check instead of reaching callers.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildFamilyMemberContract_Module_OldPresenterFactory implements Factory<ChildFamilyMemberContract.Presenter> {

    public final ChildFamilyMemberContract.Module module;
    public final Provider<LegacyChildFamilyMemberPresenter> legacyPresenterProvider;

    public ChildFamilyMemberContract_Module_OldPresenterFactory(ChildFamilyMemberContract.Module module, Provider<LegacyChildFamilyMemberPresenter> legacyPresenterProvider) {
        this.module = module;
        this.legacyPresenterProvider = legacyPresenterProvider;
    }

    @Override
    public ChildFamilyMemberContract.Presenter get() {
        // A fresh provider lookup happens on each get(); whether the instance is shared depends on
        // the provider.
        ChildFamilyMemberContract.Presenter presenter = module.provideOldPresenter(legacyPresenterProvider.get());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

}
