/*
 * Wires the Welcome screen from an AttSignInComponent. inject() copies the diagnostics and support
 * Actions onto the view's fields. presenter() fetches two services and returns a new
 * WelcomePresenter, with a freshly made SignInEvents, on each call. The Builder holds the
 * component until build().
 */
package com.fenlazo.signin.att.presentation.welcome;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.data.agnostic.AuthInfoService;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;

import dagger.internal.Preconditions;

public final class DaggerWelcomeContract_Injector implements WelcomeContract.Injector {
  public final AttSignInComponent component;

  private DaggerWelcomeContract_Injector(AttSignInComponent builder) {
    this.component = builder;
  }


  @Override
  public void inject(WelcomeView view) {
    Action diagnosticsAction = component.diagnosticsAction();
    Preconditions.checkNotNull(diagnosticsAction, "Cannot return null from a non-@Nullable component method");
    // The fields are assigned one at a time, so if attSupportAction comes back null the check
    // below throws with diagnosticsAction already set on the view.
    view.diagnosticsAction = diagnosticsAction;
    Action attSupportAction = component.attSupportAction();
    Preconditions.checkNotNull(attSupportAction, "Cannot return null from a non-@Nullable component method");
    view.attSupportAction = attSupportAction;
  }

  @Override
  public WelcomePresenter presenter() {
    AuthInfoService authInfoService = component.authInfoService();
    Preconditions.checkNotNull(authInfoService, "Cannot return null from a non-@Nullable component method");
    SignInService signInService = component.signInService();
    Preconditions.checkNotNull(signInService, "Cannot return null from a non-@Nullable component method");
    // SignInEvents is built directly, not read from the component, so each presenter gets its own
    // instance.
    return new WelcomePresenter(authInfoService, signInService, new SignInEvents());
  }

  public static final class Builder {
    public AttSignInComponent setComponent;

    public Builder() {
    }

    public Builder setComponent(AttSignInComponent component) {
      if (component == null) {
        throw new NullPointerException();
      }
      this.setComponent = component;
      return this;
    }

    public WelcomeContract.Injector build() {
      // Fails if setComponent was never called.
      Preconditions.checkBuilderRequirement(setComponent, AttSignInComponent.class);
      return new DaggerWelcomeContract_Injector( setComponent);
    }
  }
}
