/*
 * Declares an interface with no members; inject casts the generated component to it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

public interface OffTimesComponent {
}
