/*
 * Dagger factory that returns a new CanAlwaysAddUserService, which takes no dependencies, on each
 * get() call.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import dagger.internal.Factory;

public final class CanAlwaysAddUserService_Factory implements Factory<CanAlwaysAddUserService> {
  static {
    new CanAlwaysAddUserService_Factory();
  }

  @Override
  public CanAlwaysAddUserService get() {
    return new CanAlwaysAddUserService();
  }
}
