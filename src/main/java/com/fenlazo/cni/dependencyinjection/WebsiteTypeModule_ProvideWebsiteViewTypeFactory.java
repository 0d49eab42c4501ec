/*
 * Supplies the website list type held by WebsiteTypeModule as an Integer Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Factory;

public final class WebsiteTypeModule_ProvideWebsiteViewTypeFactory implements Factory<Integer> {
  public final WebsiteTypeModule module;

  public WebsiteTypeModule_ProvideWebsiteViewTypeFactory(WebsiteTypeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check here; buildPresenter reads the module's value directly instead of going
    // through this factory.
    return module.getWebsiteViewType();
  }
}
