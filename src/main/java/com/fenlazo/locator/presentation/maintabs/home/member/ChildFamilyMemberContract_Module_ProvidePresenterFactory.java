/*
 * Supplies a ChildFamilyMemberContract.Presenter by letting the module's selectPresenter choose
 * between two candidate presenters, each taken from its own provider. The module alone decides
 * which one is returned. A null choice fails the not-null check instead of reaching callers.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildFamilyMemberContract_Module_ProvidePresenterFactory implements Factory<ChildFamilyMemberContract.Presenter> {
    public final ChildFamilyMemberContract.Module module;
    public final Provider<ChildFamilyMemberContract.Presenter> firstPresenterProvider;
    public final Provider<ChildFamilyMemberContract.Presenter> secondPresenterProvider;

    public ChildFamilyMemberContract_Module_ProvidePresenterFactory(ChildFamilyMemberContract.Module module, Provider<ChildFamilyMemberContract.Presenter> firstPresenterProvider, Provider<ChildFamilyMemberContract.Presenter> secondPresenterProvider) {
        this.module = module;
        this.firstPresenterProvider = firstPresenterProvider;
        this.secondPresenterProvider = secondPresenterProvider;
    }

    @Override
    public ChildFamilyMemberContract.Presenter get() {
        // Java evaluates both provider calls before selectPresenter runs, so both candidates are
        // built on every get() even though only one is returned.
        ChildFamilyMemberContract.Presenter presenter = module.selectPresenter(firstPresenterProvider.get(), secondPresenterProvider.get());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
