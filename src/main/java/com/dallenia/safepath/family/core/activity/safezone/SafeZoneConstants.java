/*
 * An empty final class: it declares no fields, constants or methods.
 */
package com.dallenia.safepath.family.core.activity.safezone;

public final class SafeZoneConstants {
}
