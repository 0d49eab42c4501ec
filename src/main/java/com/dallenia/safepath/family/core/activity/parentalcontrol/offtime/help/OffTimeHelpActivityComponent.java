/*
 * Declares no members; Hilt_OffTimeHelpActivity.inject casts its generated component to it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help;

public interface OffTimeHelpActivityComponent {
}
