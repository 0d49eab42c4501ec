/*
 * Raw Supplier subtype; TabPagerAdapter calls get() and casts the result to Fragment.
 */
package com.dallenia.safepath.family.core.activity.base;

import java.util.function.Supplier;

public interface ActivityValueProvider extends Supplier {
}
