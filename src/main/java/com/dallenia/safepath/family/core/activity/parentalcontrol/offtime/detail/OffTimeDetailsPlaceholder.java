/*
 * Declares no fields or methods, so it holds no state or behaviour.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

public final class OffTimeDetailsPlaceholder {
}
