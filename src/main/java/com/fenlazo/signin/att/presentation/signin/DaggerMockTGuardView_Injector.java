/*
 * Builds the mock TGuard screen's dependencies from an AttSignInComponent. A Builder takes the
 * component, and build() checks that it was set before wrapping it. createPresenter() pulls two
 * services from the component and makes a new MockTGuardPresenter on each call, while injectInto
 * sets nothing on the view.
 */
package com.fenlazo.signin.att.presentation.signin;

import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.mocktguard.MockTGuardService;
import com.fenlazo.signin.att.services.tguard.TGuardService;

import dagger.internal.Preconditions;

public final class DaggerMockTGuardView_Injector implements MockTGuardView.Injector {
  public final AttSignInComponent component;

  private DaggerMockTGuardView_Injector(AttSignInComponent builder) {
    this.component = builder;
  }


  @Override
  public void injectInto(MockTGuardView mockTGuardFragment) {
  }

  @Override
  public MockTGuardPresenter createPresenter() {
    MockTGuardService mockTGuardService = component.mockTGuardService();
    // Each component result is null-checked before use, so a null service fails here with a
    // NullPointerException rather than later inside the presenter.
    Preconditions.checkNotNull(mockTGuardService, "Cannot return null from a non-@Nullable component method");
    TGuardService tGuardService = component.tGuardService();
    Preconditions.checkNotNull(tGuardService, "Cannot return null from a non-@Nullable component method");
    return new MockTGuardPresenter(mockTGuardService, tGuardService);
  }

  public static final class Builder {
    public AttSignInComponent setComponent;

    public Builder() {
    }

    public Builder setComponent(AttSignInComponent setComponent) {
      if (setComponent == null) {
        throw new NullPointerException();
      }
      this.setComponent = setComponent;
      return this;
    }

    public MockTGuardView.Injector build() {
      // Throws IllegalStateException if setComponent was never called; setComponent itself already
      // rejects null.
      Preconditions.checkBuilderRequirement(setComponent, AttSignInComponent.class);
      return new DaggerMockTGuardView_Injector( setComponent);
    }
  }
}
