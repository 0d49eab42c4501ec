/*
 * Type the history fragment's component is cast to during injection.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

public interface HistoryCallbacks {
}
