/*
 * Empty interface; the subscription injector casts it to ActivityModule before use.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public interface SubscriptionActivityComponent {
}
