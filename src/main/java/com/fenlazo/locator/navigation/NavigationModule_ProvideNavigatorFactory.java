/*
 * Dagger factory that supplies the Navigator by resolving two sets of action handlers, a
 * PendingActionListener and an ActionListenerImpl, then handing them to the module's
 * createNavigator. PendingActionListener_Factory receives its Navigator through DoubleCheck.lazy,
 * so resolving the listener here does not immediately request another Navigator.
 */
package com.fenlazo.locator.navigation;

import com.fenlazo.ring.navigator.ActionHandler;
import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.util.Set;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  public final NavigationModule module;

  public final Provider<Set<ActionHandler>> actionHandlersProvider;

  public final Provider<Set<ActionHandler>> otherActionHandlersProvider;

  public final Provider<PendingActionListener> pendingActionListenerProvider;

  public final Provider<ActionListenerImpl> actionListenerImplProvider;

  public NavigationModule_ProvideNavigatorFactory(
      NavigationModule module,
      Provider<Set<ActionHandler>> actionHandlersProvider,
      Provider<Set<ActionHandler>> otherActionHandlersProvider,
      Provider<PendingActionListener> pendingActionListenerProvider,
      Provider<ActionListenerImpl> actionListenerImplProvider) {
    this.module = module;
    this.actionHandlersProvider = actionHandlersProvider;
    this.otherActionHandlersProvider = otherActionHandlersProvider;
    this.pendingActionListenerProvider = pendingActionListenerProvider;
    this.actionListenerImplProvider = actionListenerImplProvider;
  }

  @Override
  public Navigator get() {
    // All four providers are resolved again on each call. The two handler sets are passed in
    // provider order, and checkNotNullFromProvides throws if createNavigator returns null.
    Navigator navigator = module.createNavigator(actionHandlersProvider.get(), otherActionHandlersProvider.get(), pendingActionListenerProvider.get(), actionListenerImplProvider.get());
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
