/*
 * Singleton success outcome of a cancellation, shared through its static INSTANCE field.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

public final class CancellationSuccessState extends CancellationState {
  public static final CancellationSuccessState INSTANCE = new CancellationSuccessState();
}
