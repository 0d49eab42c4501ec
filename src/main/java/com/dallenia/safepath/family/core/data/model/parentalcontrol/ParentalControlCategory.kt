/*
 * Parcelable entry for one filterable category, holding its list view type, id, time-limit state
 * and the age groups that see it or have it off by default. Companion constants give the view
 * types and the id ranges that classify a category by number.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

import android.os.Parcelable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentalControlCategory(
    var viewType: Int,
    var name: String,
    val id: Int,
    val website: String? = null,
    val description: String = "",
    val timeLimits: ParentalControlTimeLimitState = ParentalControlTimeLimitState.Disabled,
    val mainCategory: String = "",
    val visibleFor: List<ProfileAgeGroup>? = listOf(),
    val defaultOffFor: List<ProfileAgeGroup>? = listOf(),
    var state: ProfileBlockableState? = null
) : Parcelable {

    /**
     * Builds an entry from view type and name alone, with id -1 and every other field left at its
     * default.
     */
    constructor(viewType: Int, name: String) : this(viewType, name, -1)

    fun isDefaultOffForAgeLevel(ageLevelType: ProfileAgeGroup?): Boolean {
        // A null defaultOffFor gives false, and a null age group never matches.
        return defaultOffFor?.contains(ageLevelType) == true
    }

    /**
     * Uses the visibleFor argument, which hides the property of the same name; a null age group,
     * or a null or empty list, gives false.
     */
    fun isVisibleForFilterLevel(ageLevelType: ProfileAgeGroup?, visibleFor: List<ProfileAgeGroup>?): Boolean {
        return if (ageLevelType != null && visibleFor?.isNotEmpty() == true && visibleFor.contains(ageLevelType)) {
            true
        } else {
            false
        }
    }

    fun showCategory(): Boolean {
        // Shown only when visibleFor has entries and none of them is ProfileAgeGroup.None, so
        // listOf(None) hides the category.
        return this.visibleFor?.isNotEmpty() == true && !this.visibleFor.contains(ProfileAgeGroup.None)
    }

    companion object {
        // internal category view types
        const val VIEW_TYPE_FILTER_DESCRIPTION = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_PLATFORM = 2
        const val VIEW_TYPE_CATEGORY = 3
        const val VIEW_TYPE_PRIVACY_AND_SAFETY = 4

        // category ID range
        const val CATEGORY_ID_MIN = 2
        const val CATEGORY_ID_MAX = 62

        const val CATEGORY_SOCIAL_MEDIA_ID = 27

        const val CATEGORY_FACEBOOK_ID = 64

        const val CATEGORY_INSTAGRAM_ID = 66

        // platform category ID range
        const val PLATFORM_CATEGORY_ID_MIN = 64
        const val PLATFORM_CATEGORY_ID_MAX = 191

        const val CATEGORY_GOOGLE_SAFE_SEARCH_ID = 193
        const val CATEGORY_YOUTUBE_RESTRICTED_ID = 194

        // start of the second platform category ID range
        const val PLATFORM_CATEGORY_ID_RANGE2_MIN = 256

        // privacy and safety category ID range
        const val PRIVACY_AND_SAFETY_ID_MIN = 192
        /**
         * Ids 192..255 lie between the two platform ranges and include
         * CATEGORY_GOOGLE_SAFE_SEARCH_ID, CATEGORY_YOUTUBE_RESTRICTED_ID and ID_ADBLOCKING.
         */
        const val PRIVACY_AND_SAFETY_ID_MAX = 255

        /**
         * 63 lies just past CATEGORY_ID_MAX and below PLATFORM_CATEGORY_ID_MIN.
         */
        const val CATEGORY_UNKNOWN_ID = 63

        const val ID_GOOGLE_SERVICES = 158
        const val ID_ADBLOCKING = 192
    }
}
