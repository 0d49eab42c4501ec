/*
 * Factory with no dependencies: the shared INSTANCE can serve every request, and each get()
 * constructs a fresh DefaultMessageCenterServiceImpl.
 */
package com.fenlazo.locator.bizlogic.message.impl;

import dagger.internal.Factory;
public final class DefaultMessageCenterServiceImpl_Factory implements Factory<DefaultMessageCenterServiceImpl> {
  public static final DefaultMessageCenterServiceImpl_Factory INSTANCE = new DefaultMessageCenterServiceImpl_Factory();

  @Override
  public DefaultMessageCenterServiceImpl get() {
    return new DefaultMessageCenterServiceImpl();
  }
}
