/*
 * Singleton SubscriptionEvent signalling an account refresh, shared through INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public final class AccountRefreshEvent extends SubscriptionEvent {
  public static final AccountRefreshEvent INSTANCE = new AccountRefreshEvent();
}
