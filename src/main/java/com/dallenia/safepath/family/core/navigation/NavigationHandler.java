/*
 * Contract for handlers that report the set of actions they handle and turn a given action into
 * navigation from a Context.
 */
package com.dallenia.safepath.family.core.navigation;

import android.content.Context;

import java.util.Set;

public abstract interface NavigationHandler {
   public abstract Set getHandledActions();
   public abstract void navigate(Navigator navigator, Context context, NavigationAction action);
}
