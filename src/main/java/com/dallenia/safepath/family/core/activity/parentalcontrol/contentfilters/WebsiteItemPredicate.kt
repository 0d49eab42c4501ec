/*
 * Tests whether a custom filter item's blockable id equals the given website string exactly, with
 * case and whitespace significant.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CustomFilterItem

class WebsiteItemPredicate(private val website: String) : (CustomFilterItem) -> Boolean {
    override fun invoke(customFilterItem: CustomFilterItem): Boolean = customFilterItem.blockable.id == website
}
