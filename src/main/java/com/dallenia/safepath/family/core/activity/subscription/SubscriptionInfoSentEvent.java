/*
 * Singleton SubscriptionEvent marking that subscription info was sent, via INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class SubscriptionInfoSentEvent extends SubscriptionEvent {
  public static final SubscriptionInfoSentEvent INSTANCE = new SubscriptionInfoSentEvent();
}
