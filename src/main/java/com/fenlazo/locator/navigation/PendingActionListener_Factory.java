package com.fenlazo.locator.navigation;

import android.content.Context;

import com.fenlazo.ring.navigator.Navigator;

import f.d.b;
import f.d.c_2;

import javax.inject.Provider;

public final class PendingActionListener_Factory implements c_2<PendingActionListener> {
  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public PendingActionListener_Factory(
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PendingActionListener get() {
    // navigatorProvider goes to b.a instead of being resolved here. Navigator's own factory calls
    // for a PendingActionListener, and this factory calls for a Navigator.
    return new PendingActionListener(contextProvider.get(), b.a(navigatorProvider));
  }
}
