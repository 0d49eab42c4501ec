/*
 * Supplies the module's ScreenTimeApi through Dagger's Factory interface by calling
 * getScreenTimeApi() on each get().
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_ScreenTimeApiFactory implements Factory<ScreenTimeApi> {
  public final ServicesModule module;

  public ServicesModule_ScreenTimeApiFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ScreenTimeApi get() {
    ScreenTimeApi api = module.getScreenTimeApi();
    // A null API from the module stops here with a NullPointerException carrying the message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
