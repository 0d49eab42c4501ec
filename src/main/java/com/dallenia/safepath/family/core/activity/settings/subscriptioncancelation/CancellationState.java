/*
 * Abstract, memberless base type that the cancellation success and failure states extend.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

public abstract class CancellationState {
}
