/*
 * Yields the contract presenter by taking a WebAppUsagePageViewPresenter from its provider and
 * handing it to module.providePresenter, whose result is returned.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppUsagePageViewContract_Module_ProvidesPresenterFactory
    implements Factory<WebAppUsagePageViewContract.Presenter> {
  public final WebAppUsagePageViewContract.Module module;

  public final Provider<WebAppUsagePageViewPresenter> presenterProvider;

  public WebAppUsagePageViewContract_Module_ProvidesPresenterFactory(
      WebAppUsagePageViewContract.Module module, Provider<WebAppUsagePageViewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebAppUsagePageViewContract.Presenter get() {
    WebAppUsagePageViewContract.Presenter presenter = module.providePresenter(presenterProvider.get());
    // The provider is asked for a presenter on every get call, and a null from providePresenter
    // throws NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
