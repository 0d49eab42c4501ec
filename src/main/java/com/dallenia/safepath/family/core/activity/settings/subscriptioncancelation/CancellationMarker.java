/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

public final class CancellationMarker {
}
