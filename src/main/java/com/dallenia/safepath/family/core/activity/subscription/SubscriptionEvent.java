/*
 * Abstract base without members for the singleton subscription event classes.
 */
package com.dallenia.safepath.family.core.activity.subscription;

public abstract class SubscriptionEvent {
}
