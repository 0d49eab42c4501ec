/*
 * Declares no members; Hilt_OffTimeDetailsActivity.inject casts its generated component to it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

public interface OffTimeDetailsActivityComponent {
}
