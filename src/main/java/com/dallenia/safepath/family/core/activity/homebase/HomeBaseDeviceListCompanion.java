/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public final class HomeBaseDeviceListCompanion {
}
