/*
 * Declares an interface that has no members, so it imposes no methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

public interface NetworkLimitsEntryPoint {
}
