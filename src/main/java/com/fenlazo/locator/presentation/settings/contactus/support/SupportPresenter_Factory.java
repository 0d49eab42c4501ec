package com.fenlazo.locator.presentation.settings.contactus.support;

import dagger.internal.Factory;
public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  // An instance is created once when the class loads and not kept.
  static {
    new SupportPresenter_Factory();
  }

  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  @Override
  public SupportPresenter get() {
    return new SupportPresenter();
  }
}
