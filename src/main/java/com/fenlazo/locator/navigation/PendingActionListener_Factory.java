package com.fenlazo.locator.navigation;

import android.content.Context;

import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingActionListener_Factory implements Factory<PendingActionListener> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public PendingActionListener_Factory(
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PendingActionListener get() {
    // navigatorProvider goes to DoubleCheck.lazy instead of being resolved here. Navigator's own factory calls
    // for a PendingActionListener, and this factory calls for a Navigator.
    return new PendingActionListener(contextProvider.get(), DoubleCheck.lazy(navigatorProvider));
  }
}
