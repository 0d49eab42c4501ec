/*
 * Serves as two Rx combining functions for the content filters view model, and both carry the
 * withEnabled flag into their results. The two-argument form rebuilds a ProfileData's platforms,
 * categories, time limits and reward, then sets isFiltersEnabled. The three-argument form pairs a
 * profile with categories data built by the view model, plus the price plan's data, in a Triple.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoriesData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.activity.parentalcontrol.ParentalControlSection
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

class ContentFiltersDataMapper(
    private val viewModel: ContentFiltersViewModel,
    private val withEnabled: Boolean
): BiFunction<ProfileData, List<ParentalControlCategory>, ProfileData>,
    Function3<Profile, List<ParentalControlCategory>, PricePlan, Triple<Profile, ParentalControlCategoriesData, Any?>> {

    override fun apply(profileData: ProfileData, categories: List<ParentalControlCategory>): ProfileData {
        // A non-null age group other than None keeps the profile's existing four lists unchanged,
        // and the categories argument is ignored on this path.
        val partitions = if (profileData.ageGroup != null && profileData.ageGroup != ProfileAgeGroup.None) {
            with(profileData) {
                androidx.work.impl.model.Quadruple(
                    platforms,
                    this.categories,
                    timeLimits,
                    reward
                )
            }
        } else {
            // Without a usable age group, the categories are sorted into sections as for an Adult.
            // getValue below throws if a section is missing from the returned map.
            com.google.firebase.b.sortIntoSections(categories, ProfileAgeGroup.Adult, profileData, true)
                .let {
                    // Entries are concatenated as privacy and safety, then category, then
                    // platform. partitionCategories receives !withEnabled, so turning filters off
                    // passes true.
                    val newCategories = arrayListOf<ParentalControlCategory>()
                    newCategories.addAll(it.getValue(ParentalControlSection.PrivacyAndSafety))
                    newCategories.addAll(it.getValue(ParentalControlSection.Category))
                    newCategories.addAll(it.getValue(ParentalControlSection.Platform))
                    viewModel.partitionCategories(profileData, newCategories, !withEnabled)
                }
        }
        // first to fourth map to platforms, categories, timeLimits and reward, the same order the
        // Quadruple is built in on the age-group path.
        return with(partitions) {
            profileData.copy(
                platforms = first,
                categories = second,
                timeLimits = third,
                reward = fourth,
                isFiltersEnabled = withEnabled
            )
        }
    }

    /**
     * A missing age group falls back to Adult when the categories data is built. The third Triple
     * element is the plan's data, typed Any?.
     */
    override fun apply(profile: Profile, categoryList: List<ParentalControlCategory>, pricePlan: PricePlan) =
        Triple(
            profile,
            viewModel.createCategoriesData(
                categoryList,
                profile.data.ageGroup ?: ProfileAgeGroup.Adult,
                profile,
                withEnabled
            ),
            pricePlan.data
        )
}
