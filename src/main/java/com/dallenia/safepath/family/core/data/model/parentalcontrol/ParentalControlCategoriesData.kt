/*
 * Mutable holder splitting categories into privacy-and-safety, CategoryData and non-visible lists,
 * each starting as its own empty list.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

class ParentalControlCategoriesData(
    val privacyAndSafetyCategories: MutableList<ParentalControlCategory> = mutableListOf(),
    val categories: MutableList<CategoryData> = mutableListOf(),
    val nonVisibleCategories: MutableList<ParentalControlCategory> = mutableListOf()
)
