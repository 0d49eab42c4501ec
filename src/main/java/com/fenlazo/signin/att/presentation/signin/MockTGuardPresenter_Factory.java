/*
 * Creates a MockTGuardPresenter from two providers, asking both again on each get() and building a
 * fresh presenter. Nothing is cached here, so any sharing depends on what the providers return.
 */
package com.fenlazo.signin.att.presentation.signin;

import com.fenlazo.signin.att.mocktguard.MockTGuardService;
import com.fenlazo.signin.att.services.tguard.TGuardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTGuardPresenter_Factory implements Factory<MockTGuardPresenter> {
  public final Provider<MockTGuardService> mockTGuardServiceProvider;

  public final Provider<TGuardService> tGuardServiceProvider;

  public MockTGuardPresenter_Factory(Provider<MockTGuardService> mockTGuardServiceProvider,
      Provider<TGuardService> tGuardServiceProvider) {
    this.mockTGuardServiceProvider = mockTGuardServiceProvider;
    this.tGuardServiceProvider = tGuardServiceProvider;
  }

  @Override
  public MockTGuardPresenter get() {
    return new MockTGuardPresenter(mockTGuardServiceProvider.get(), tGuardServiceProvider.get());
  }
}
