/*
 * Narrows category to non-null so that categoryId can be derived from it.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

interface CategoryTimeLimitsStateWithCategory : BaseCategoryTimeLimitsState {
    override val category: ParentalControlCategory
    /**
     * This is computed on each access, so it always follows the current category.
     */
    override val categoryId: String
        get() = category.id.toString()
}
