/*
 * Produces the Presenter binding by taking a SendLinkPresenter from its provider and passing it
 * through the module's providesPresenter, which returns it unchanged. A null result throws.
 * Whether each get() yields a new presenter depends only on the provider passed in.
 */
package com.fenlazo.pairall.screen.sendlink;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLinkContract_Module_ProvidesPresenterFactory implements Factory<SendLinkContract.Presenter> {
  public final SendLinkContract.Module module;

  public final Provider<SendLinkPresenter> presenterProvider;

  public SendLinkContract_Module_ProvidesPresenterFactory(SendLinkContract.Module module,
      Provider<SendLinkPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SendLinkContract.Presenter get() {
    SendLinkContract.Presenter presenter = module.providesPresenter(presenterProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
