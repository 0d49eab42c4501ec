/*
 * Reports whether the adapter row at a position is checked, treating positions outside the list as
 * unchecked.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapter
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem

internal class AdapterItemCheckedAt(private val receiver: InternetHistoryAdapter) : (Int) -> Boolean {
    /**
     * Bounds are tested against the current list first, so -1 or a position equal to its size
     * returns false instead of throwing.
     */
    override fun invoke(position: Int) = when {
        position < 0 -> false
        position >= receiver.currentList.size -> false
        else -> (receiver.currentList[position] as InternetHistoryItem).isChecked
    }
}
