/*
 * Selects the time limits that belong to a category whose state is set and is not On, matching by
 * the category id as a string. A null or On state rejects every time limit.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit

class TimeLimitCategoryPredicate(private val category: ParentalControlCategory) : (ProfileTimeLimit) -> Boolean {
    override fun invoke(timeLimit: ProfileTimeLimit): Boolean =
        category.state != null
                && category.state != ProfileBlockableState.On
                && timeLimit.blockable == category.id.toString()
}
