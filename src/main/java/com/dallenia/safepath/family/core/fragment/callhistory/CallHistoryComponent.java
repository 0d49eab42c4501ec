/*
 * Empty marker interface; CallHistoryFragmentBase.inject casts its generated component to it.
 */
package com.dallenia.safepath.family.core.fragment.callhistory;

public interface CallHistoryComponent {
}
