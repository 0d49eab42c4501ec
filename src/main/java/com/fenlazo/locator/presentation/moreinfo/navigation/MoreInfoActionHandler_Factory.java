/*
 * Shared stateless factory that returns a new MoreInfoActionHandler on every get.
 */
package com.fenlazo.locator.presentation.moreinfo.navigation;

import dagger.internal.Factory;
public final class MoreInfoActionHandler_Factory implements Factory<MoreInfoActionHandler> {
  public static final MoreInfoActionHandler_Factory INSTANCE = new MoreInfoActionHandler_Factory();

  @Override
  public MoreInfoActionHandler get() {
    return new MoreInfoActionHandler();
  }
}
