/*
 * Produces the screen's Presenter by taking a UsageWebAppActivityParentPresenter from its provider
 * and passing it through Module.providePresenter. The injector follows the same route by calling
 * the module directly.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Module;
import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Presenter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageWebAppActivityParentContract_Module_ProvidesPresenterFactory implements Factory<Presenter> {
    public final Module module;
    public final Provider<UsageWebAppActivityParentPresenter> presenterProvider;

    public UsageWebAppActivityParentContract_Module_ProvidesPresenterFactory(Module module2, Provider<UsageWebAppActivityParentPresenter> provider) {
        this.module = module2;
        this.presenterProvider = provider;
    }

    @Override
    public Presenter get() {
        // Whether the presenter is new on each call depends on the supplied provider; the module
        // only returns what it is given, and a null result throws NullPointerException.
        Presenter providePresenter = this.module.providePresenter(this.presenterProvider.get());
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
