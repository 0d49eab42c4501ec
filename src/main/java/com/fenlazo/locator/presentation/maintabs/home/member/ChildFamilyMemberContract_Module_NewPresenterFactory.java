/*
 * Supplies a ChildFamilyMemberContract.Presenter on each get() call by taking a
 * ChildFamilyMemberPresenter from its provider and passing it through the module's
 * provideNewPresenter. A null result fails the not-null check instead of reaching callers.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildFamilyMemberContract_Module_NewPresenterFactory implements Factory<ChildFamilyMemberContract.Presenter> {

    public final ChildFamilyMemberContract.Module module;
    public final Provider<ChildFamilyMemberPresenter> presenterProvider;

    public ChildFamilyMemberContract_Module_NewPresenterFactory(ChildFamilyMemberContract.Module module, Provider<ChildFamilyMemberPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChildFamilyMemberContract.Presenter get() {
        // The provider is asked again on every get(), so sharing depends on that provider's
        // scoping.
        ChildFamilyMemberContract.Presenter presenter = module.provideNewPresenter(presenterProvider.get());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

}
