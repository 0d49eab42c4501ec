package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.data.model.InternetUsageListItem

/**
 * Told when a row of the usage list is tapped.
 */
interface InternetUsageItemListener {
    fun onItemClicked(item: InternetUsageListItem)
}
