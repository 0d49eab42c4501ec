/*
 * Empty interface; the cancellation injector casts instances of it to ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

public interface SubscriptionCancellationComponent {
}
