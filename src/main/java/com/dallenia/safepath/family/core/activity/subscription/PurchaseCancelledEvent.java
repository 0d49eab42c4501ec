/*
 * Singleton SubscriptionEvent for a cancelled purchase, exposed as INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class PurchaseCancelledEvent extends SubscriptionEvent {
  public static final PurchaseCancelledEvent INSTANCE = new PurchaseCancelledEvent();
}
