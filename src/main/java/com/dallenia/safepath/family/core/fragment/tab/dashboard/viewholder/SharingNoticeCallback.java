/*
 * Declares no methods; SharingNoticeViewHolder takes no callback.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface SharingNoticeCallback {
}
