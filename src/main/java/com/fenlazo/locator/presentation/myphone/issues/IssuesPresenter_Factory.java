/*
 * Supplies IssuesPresenter objects through the javax.inject Provider contract. Each get() queries
 * both stored providers again and builds a new presenter from whatever they return then.
 */
package com.fenlazo.locator.presentation.myphone.issues;

import com.fenlazo.avengine.scan.ScanResultService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IssuesPresenter_Factory implements Factory<IssuesPresenter> {
  public final Provider<Boolean> enabledProvider;

  public final Provider<ScanResultService> serviceProvider;

  public IssuesPresenter_Factory(Provider<Boolean> enabledProvider,
      Provider<ScanResultService> serviceProvider) {

    this.enabledProvider = enabledProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IssuesPresenter get() {
    // The flag provider is read before the service provider, following the constructor's argument
    // order.
    return new IssuesPresenter(enabledProvider.get(), serviceProvider.get());
  }


}
