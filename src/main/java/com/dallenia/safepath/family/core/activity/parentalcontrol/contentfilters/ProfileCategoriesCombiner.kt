package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.google.firebase.r
import com.dallenia.safepath.family.core.activity.parentalcontrol.ParentalControlSection
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins a profile with the category list. The result keeps the profile's age group, and its
 * categories and platforms joined with the list's states (one entry per id, the profile's own
 * first), sorted, and always has enabled set to false.
 */
object ProfileCategoriesCombiner : BiFunction<Profile, List<ParentalControlCategory>, Profile> {
    override fun apply(profile: Profile, categories: List<ParentalControlCategory>): Profile {
        val sectorCategoriesMap = categories.r(profile.data.ageGroup, profile.data, true)
        // Starts from reset defaults. The age group is put back further down, but enabled is never
        // restored, so the returned profile is always disabled.
        var categoriesData = profile.data.copy(
            ageGroup = ProfileAgeGroup.Adult,
            categories = arrayListOf(),
            platforms = arrayListOf(),
            enabled = false
        )
        // Each list starts from the profile's own entries, and the list's states are added after them.
        val categoryCategories = sectorCategoriesMap.getValue(ParentalControlSection.Category)
            .mapTo(profile.data.categories.toMutableList<ProfileBlockable?>()) { categoryItem ->
                categoryItem.state?.let { ProfileBlockable(categoryItem.id.toString(), it) }
            }
        val privacyCategories = sectorCategoriesMap.getValue(ParentalControlSection.PrivacyAndSafety)
            .mapTo(profile.data.categories.toMutableList<ProfileBlockable?>()) { categoryItem ->
                categoryItem.state?.let { ProfileBlockable(categoryItem.id.toString(), it) }
            }
        val appsCategories = sectorCategoriesMap.getValue(ParentalControlSection.Platform)
            .mapTo(profile.data.platforms.toMutableList<ProfileBlockable?>()) { categoryItem ->
                categoryItem.state?.let { ProfileBlockable(categoryItem.id.toString(), it) }
            }
        // Categories and platforms are sorted with different comparator arguments, so the two
        // lists may come out in different orders.
        val sortedCategoryCategories = (categoryCategories + privacyCategories).filterNotNull()
            .distinctBy { it.id }.sortedWith(ProfileBlockableComparator(0))
        val sortedAppsCategories = appsCategories.filterNotNull()
            .distinctBy { it.id }.sortedWith(ProfileBlockableComparator(1))
        categoriesData = categoriesData.copy(
            ageGroup = profile.data.ageGroup,
            categories = sortedCategoryCategories,
            platforms = sortedAppsCategories
        )
        // Only the data is replaced; all other profile fields are carried over unchanged.
        return profile.copy(data = categoriesData)
    }
}
