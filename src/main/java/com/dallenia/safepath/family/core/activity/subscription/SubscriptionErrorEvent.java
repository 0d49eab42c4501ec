/*
 * Singleton SubscriptionEvent marking a subscription error, exposed as INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class SubscriptionErrorEvent extends SubscriptionEvent {
  public static final SubscriptionErrorEvent INSTANCE = new SubscriptionErrorEvent();
}
