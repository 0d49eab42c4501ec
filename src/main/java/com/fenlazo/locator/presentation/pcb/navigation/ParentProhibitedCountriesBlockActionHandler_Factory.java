package com.fenlazo.locator.presentation.pcb.navigation;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ParentProhibitedCountriesBlockActionHandler_Factory implements Factory<ParentProhibitedCountriesBlockActionHandler> {
  public final Provider<LogoutHandler> logoutHandler;

  public ParentProhibitedCountriesBlockActionHandler_Factory(Provider<LogoutHandler> logoutHandler) {
    this.logoutHandler = logoutHandler;
  }

  /**
   * Unlike the sibling factories, get() is never called on logoutHandler here. The Provider itself
   * goes to DoubleCheck.lazy and that result is passed in.
   */
  @Override
  public ParentProhibitedCountriesBlockActionHandler get() {
    return new ParentProhibitedCountriesBlockActionHandler(DoubleCheck.lazy(logoutHandler));
  }
}
