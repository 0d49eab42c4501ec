/*
 * Dagger factory that builds PhoneActivityServiceImpl, injecting whichever
 * PhoneActivityDataManager implementation the graph binds.
 */
package com.fenlazo.locator.bizlogic.phoneactivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneActivityServiceImpl_Factory implements Factory<PhoneActivityServiceImpl> {
  public final Provider<PhoneActivityDataManager> dataManagerProvider;

  public PhoneActivityServiceImpl_Factory(Provider<PhoneActivityDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneActivityServiceImpl get() {
    // A new service is built on each call.
    return new PhoneActivityServiceImpl(dataManagerProvider.get());
  }
}
