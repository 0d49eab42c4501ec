/*
 * Supplies a new NoOpDeepLinkHandler on every get() call through one shared, stateless factory
 * instance.
 */
package com.fenlazo.locator.bizlogic.deeplink;

import dagger.internal.Factory;

public final class NoOpDeepLinkHandler_Factory implements Factory<NoOpDeepLinkHandler> {
  public static final NoOpDeepLinkHandler_Factory INSTANCE = new NoOpDeepLinkHandler_Factory();

  @Override
  public NoOpDeepLinkHandler get() {
    return new NoOpDeepLinkHandler();
  }
}
