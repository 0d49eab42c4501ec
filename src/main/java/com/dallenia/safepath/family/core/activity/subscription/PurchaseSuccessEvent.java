/*
 * Singleton SubscriptionEvent for a successful purchase, exposed as INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class PurchaseSuccessEvent extends SubscriptionEvent {
  public static final PurchaseSuccessEvent INSTANCE = new PurchaseSuccessEvent();
}
