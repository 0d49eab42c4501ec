/*
 * Dagger Factory that builds a DefaultDeviceRegistrationResponseHandler with no dependencies,
 * returning a new instance from each get() call.
 */
package com.fenlazo.locator.bizlogic.auth.impl;

import dagger.internal.Factory;
public final class DefaultDeviceRegistrationResponseHandler_Factory implements Factory<DefaultDeviceRegistrationResponseHandler> {
  /**
   * A single shared factory is enough because it holds no state.
   */
  public static final DefaultDeviceRegistrationResponseHandler_Factory INSTANCE = new DefaultDeviceRegistrationResponseHandler_Factory();

  @Override
  public DefaultDeviceRegistrationResponseHandler get() {
    return new DefaultDeviceRegistrationResponseHandler();
  }
}
