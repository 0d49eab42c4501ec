/*
 * Dagger factory that reads a FabClickHandler from its provider on each get() call and builds a
 * new FabPresenter around it.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FabPresenter_Factory implements Factory<FabPresenter> {
  public final Provider<FabClickHandler> clickHandlerProvider;

  public FabPresenter_Factory(Provider<FabClickHandler> clickHandlerProvider) {
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public FabPresenter get() {
    return new FabPresenter(clickHandlerProvider.get());
  }
}
