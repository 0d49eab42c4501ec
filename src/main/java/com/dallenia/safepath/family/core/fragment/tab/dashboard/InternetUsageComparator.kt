/*
 * Provides a two-argument function used as a sort order for internet usage items. Its tests run in
 * this order: the "all" id, then whether each id is a category according to
 * ParentalControlCategoryUtils, then duration. Only when durations are equal does it look up names
 * in the category map given to the constructor.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard

import com.dallenia.safepath.family.core.data.model.InternetUsageItem
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import kotlin.jvm.internal.Lambda

/**
 * Orders usage items: the "all" entry first, non-category entries before categories,
 * then by descending duration, then by category name.
 */
class InternetUsageComparator(private val categories: Map<Int, ParentalControlCategory>) :
    Lambda<Int>(2), Function2<InternetUsageItem, InternetUsageItem, Int> {

    /**
     * Every id checked after the "all" tests is converted with toInt(), so such ids must be
     * integer strings.
     */
    override fun invoke(item1: InternetUsageItem, item2: InternetUsageItem): Int {
        if (NullChecks.isEqual("all", item1.id)) {
            return -1
        }
        if (NullChecks.isEqual("all", item2.id)) {
            return 1
        }
        // When item1 is not a category and item2 is one, item1 goes first; the inner test puts the
        // reverse case after.
        if (ParentalControlCategoryUtils.isCategory(item1.id.toInt()) || !ParentalControlCategoryUtils.isCategory(item2.id.toInt())) {
            return if (!ParentalControlCategoryUtils.isCategory(item1.id.toInt()) || ParentalControlCategoryUtils.isCategory(item2.id.toInt()))

                if (!NullChecks.isEqual(item1.duration, item2.duration))
                    // Arguments are swapped for descending order: durations 30 and 90 give
                    // 90.compareTo(30) > 0, so the 30 item sorts after the 90 one.
                    item2.duration.compareTo(item1.duration)
                else
                    getComparisonResult(item1, item2)
            else 1

        } else return -1
    }

    /**
     * Breaks duration ties using the names the map holds for each id; an id missing from the map
     * counts as having no name.
     */
    private fun getComparisonResult(item1: InternetUsageItem, item2: InternetUsageItem): Int {
        val category1Name = categories[item1.id.toInt()]?.name
        val category2Name = categories[item2.id.toInt()]?.name
        // An entry with a missing or empty name sorts before one with a name; two such entries
        // compare as equal.
        return if (category1Name != null && category1Name.isNotEmpty()
            && category2Name != null && category2Name.isNotEmpty()
        ) category1Name.compareTo(category2Name)
        else if (category1Name.isNullOrEmpty() && category2Name.isNullOrEmpty()) 0
        else if (category1Name.isNullOrEmpty()) -1
        else 1
    }
}
