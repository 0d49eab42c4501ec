/*
 * Singleton failure outcome of a cancellation, reached through its shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

public final class CancellationFailureState extends CancellationState {
  public static final CancellationFailureState INSTANCE = new CancellationFailureState();
}
