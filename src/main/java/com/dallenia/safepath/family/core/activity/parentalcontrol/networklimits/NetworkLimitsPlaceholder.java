/*
 * Empty final class; it has no members and no behavior.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

public final class NetworkLimitsPlaceholder {

}
