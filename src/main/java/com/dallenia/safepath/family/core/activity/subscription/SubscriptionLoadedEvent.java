/*
 * Singleton SubscriptionEvent marking that the subscription loaded, shared via INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class SubscriptionLoadedEvent extends SubscriptionEvent {
  public static final SubscriptionLoadedEvent INSTANCE = new SubscriptionLoadedEvent();
}
