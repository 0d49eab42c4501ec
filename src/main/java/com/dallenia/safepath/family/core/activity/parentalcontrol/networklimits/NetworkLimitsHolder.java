/*
 * Declares a final class with no fields or methods beyond the default constructor.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

public final class NetworkLimitsHolder {
}
