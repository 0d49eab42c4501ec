/*
 * Creates AppControlsAddWebsitePresenter instances for dependency injection from a user id, a user
 * name and a PoliciesInteractor. Each get call takes a value from every provider again, so each
 * call yields a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.add;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppControlsAddWebsitePresenter_Factory implements Factory<AppControlsAddWebsitePresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<String> userNameProvider;

  public final Provider<PoliciesInteractor> contentFilteringInteractorProvider;

  public AppControlsAddWebsitePresenter_Factory(
      Provider<String> userIdProvider,
      Provider<String> userNameProvider,
      Provider<PoliciesInteractor> contentFilteringInteractorProvider) {
    this.userIdProvider = userIdProvider;
    this.userNameProvider = userNameProvider;
    this.contentFilteringInteractorProvider = contentFilteringInteractorProvider;
  }

  @Override
  public AppControlsAddWebsitePresenter get() {
    // Both string providers have the same type, so only the argument position keeps the user id
    // and the user name apart.
    return new AppControlsAddWebsitePresenter(userIdProvider.get(), userNameProvider.get(), contentFilteringInteractorProvider.get());
  }
}
