/*
 * Holds the time limits being edited for one profile. categoryStates keeps the loaded per-category
 * limits with their platforms and is null until they are set; the flags and flows beside it track
 * loading, editing, saving and changes. The companion builds state from profile data:
 * buildCategoryTimeLimits makes per-category and per-platform states, buildGlobalTimeLimits the
 * overall limits, and mergeTimeLimits combines a remote and a local limit map.
 * updateCategoryTimeLimits swaps in a rebuilt list, while setCategoryAllowed changes a category's
 * filter in place. findCategoryStateById throws until states are set, and clearLoaded drops them
 * again.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import com.dallenia.safepath.family.core.activity.parentalcontrol.ParentalControlSection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsStateWithCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.GlobalTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import com.dallenia.safepath.family.core.fragment.callandtext.buildTimeLimitsMap
import com.dallenia.safepath.family.core.fragment.callandtext.shouldApplyLimit
import com.dallenia.safepath.family.core.fragment.callandtext.toTimeLimitsMap
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.time.Duration

class CategoryTimeLimitsManager {

    /** One-shot events for the custom limits screen (UiStateEventCollector collects them). */
    val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    /** Drops the loaded limits, so that the next screen loads them again. */
    fun clearLoaded() {
        // Setting null has several effects until new states are set: lazyUiState yields nothing,
        // findBaseCategoryState returns null, setCategoryAllowed does nothing and
        // findCategoryStateById throws.
        categoryStates.value = null
        isLoaded = false
    }

    /**
     * Observers see the change through enabledFlow; nothing in this class sets the flag back to
     * false.
     */
    fun markEnabled() {
        enabledFlag.value = true
    }

    val pendingStates: MutableStateFlow<BaseCategoryTimeLimitsState?> = MutableStateFlow(null)

    var profileData: ProfileData? = null

    var isLoaded: Boolean = false

    /**
     * updateCategoryTimeLimits replaces the whole list. setCategoryAllowed instead changes a
     * category object inside the list, which emits no new value to collectors.
     */
    val categoryStates = MutableStateFlow<List<CategoryTimeLimitsState>?>(null)

    var isRefreshing: Boolean = false

    var isDirty: Boolean = false

    var isSaving: Boolean = false

    /** The category being edited on the custom limits screens; none at first. */
    val selectedCategory = MutableStateFlow<ParentalControlCategory?>(null)

    /** Whether any limit was edited since the profile's limits were last loaded. */
    val isEdited = MutableStateFlow(false)

    /** Whether the overall (all apps) limits were changed since they were last loaded. */
    var globalChanged: Boolean = false

    /** Whether a category's or a platform's limits or filter were changed since they were last loaded. */
    var categoriesChanged: Boolean = false

    /**
     * Returns the parent category's state for a platform by matching the platform's mainCategory
     * against each state's categoryId. An empty mainCategory, or no loaded states, gives null.
     */
    fun findBaseCategoryState(category: ParentalControlCategory): BaseCategoryTimeLimitsState? {
        val mainCategory = category.mainCategory
        if (mainCategory.length > 0) {
            return lazyUiState.firstOrNull { it.categoryId == category.mainCategory }
        } else return null
    }

    // Looks the id up among the categories first, then among their platforms.
    fun findCategoryStateById(id: Int): CategoryTimeLimitsStateWithCategory? {
        // The non-null assertion throws NullPointerException if this is called before the states
        // are set; setCategoryAllowed checks for null first.
        val states = categoryStates.value!!
        val categoryState = states.firstOrNull { it.category.id == id }
        if (categoryState != null) {
            return categoryState
        }
        // Reached only when no top-level category has the id, so a category wins over a platform
        // with the same id; the first matching platform in list order is returned.
        for (state in states) {
            val platformState = state.platforms.firstOrNull { it.category.id == id }
            if (null != platformState) {
                return platformState
            }
        }
        return null
    }

    /**
     * Gives the category (or platform) of the same id in the loaded states the allowed (On) filter
     * state, or with isBlocked the blocked (Off) one; nothing happens before the states are loaded
     * or without a category. A filter change counts as an edit of the categories.
     */
    fun setCategoryAllowed(category: ParentalControlCategory?, isBlocked: Boolean) {
        if (category == null || categoryStates.value == null) return
        val state = findCategoryStateById(category.id) ?: return
        state.category.state = if (isBlocked) ProfileBlockableState.Off else ProfileBlockableState.On
        categoriesChanged = true
        isEdited.value = true
    }

    /**
     * The sequence block runs anew on each iteration, so each search reads the current
     * categoryStates value, not the one at construction.
     */
    val lazyUiState: Sequence<BaseCategoryTimeLimitsState> = sequence {
        categoryStates.value?.let { yieldAll(it) }
    }

    /**
     * Writes the edited limits and reward flags from the custom limits screen into the loaded
     * states. For a top-level category, both its own limits and those of its platforms where
     * shouldApplyLimit holds are replaced; for a platform, only that platform changes. The
     * category must be in the list, or indexOfFirst gives -1 and the indexing throws.
     */
    fun updateCategoryTimeLimits(category: ParentalControlCategory, editCustomTimeLimitsUiState: EditCustomTimeLimitsUiState) {
        val mergedLimits = editCustomTimeLimitsUiState.toTimeLimitsMap()
        @Suppress("UNCHECKED_CAST")
        val isByReward = editCustomTimeLimitsUiState.isByReward as Map<IsWeekend, Boolean>
        val categoryData: MutableStateFlow<List<CategoryTimeLimitsState>?> = categoryStates
        // compareAndSet fails if another writer replaced the list after it was read, and the edit
        // is then redone on the newer list. With nothing loaded, current and categories are both
        // null, so the first compareAndSet succeeds without a change.
        do {
            val current = categoryData.value
            // Works on a copy, with copied states and platform lists below, so the list that
            // collectors already hold is not changed in place.
            val categories: MutableList<CategoryTimeLimitsState>? = current?.toMutableList()
            if (categories != null) {
                categories.let {
                    val mainCategory = category.mainCategory
                    // A category without a numeric main category is a top-level category; otherwise it is a platform.
                    if (mainCategory.toIntOrNull() == null) {
                        val index: Int = it.indexOfFirst { state -> state.category.id == category.id }
                        val originalCategoryState = it[index]
                        val categoryState = originalCategoryState.copy(
                            platforms = originalCategoryState.platforms.toMutableList(),
                            timeLimits = mergedLimits.toMap(),
                            isByReward = isByReward
                        )
                        val size = categoryState.platforms.size
                        for (index2 in 0 until size) {
                            val platforms = categoryState.platforms as MutableList<PlatformTimeLimitsState>
                            var platform: PlatformTimeLimitsState = platforms[index2]
                            var isModified = false
                            val platformLimits: MutableMap<IsWeekend, Int> =
                                LinkedHashMap<IsWeekend, Int>(mergedLimits.size)
                            // A platform takes the merged value where shouldApplyLimit holds and
                            // otherwise keeps its own value for that key; getValue throws
                            // NoSuchElementException if the platform has no such key.
                            for (entry in mergedLimits.entries) {
                                if (platform.shouldApplyLimit(entry)) {
                                    isModified = true
                                    platformLimits[entry.key] = entry.value
                                } else {
                                    platformLimits[entry.key] = platform.timeLimits.getValue(entry.key)
                                }
                            }
                            // The platform is copied only when at least one entry was applied;
                            // untouched platforms keep their object.
                            platform = if (isModified) platform.copy(timeLimits = platformLimits) else platform
                            platforms[index2] = platform
                        }
                        it[index] = categoryState
                    } else {
                        val categoryIndex: Int = it.indexOfFirst { state ->
                            state.categoryId == category.mainCategory
                        }
                        // For a platform, the parent is the state whose categoryId equals the
                        // platform's mainCategory. The parent's own limits and isByReward stay as
                        // they were.
                        val originalCategoryState = it[categoryIndex]
                        val categoryState = originalCategoryState.copy(
                            platforms = originalCategoryState.platforms.toMutableList()
                        )
                        val platforms = categoryState.platforms as MutableList<PlatformTimeLimitsState>
                        val platformIndex: Int = categoryState.platforms.indexOfFirst { platform ->
                            platform.category.id == category.id
                        }
                        platforms[platformIndex] =
                            platforms[platformIndex].copy(timeLimits = mergedLimits.toMap(), isByReward = isByReward)
                        it[categoryIndex] = categoryState
                    }
                }
            }
        } while (!categoryData.compareAndSet(current, categories))
    }

    val enabledFlag = MutableStateFlow(false)

    val enabledFlow: StateFlow<Boolean> = enabledFlag.asStateFlow()

    companion object {
        // Builds the overall limit in minutes for each IsWeekend entry from the profile's limits
        // whose blockable is "all".
        fun buildGlobalTimeLimits(profile: Profile): GlobalTimeLimitsState {
            val capacity = IsWeekend.entries.count()
            val timeLimits = LinkedHashMap<IsWeekend, Int>(if (capacity < 16) 16 else capacity)
            for (entry in IsWeekend.entries) {
                val isWeekend = entry.isWeekend()
                val data = profile.data
                val weekdays = androidx.work.impl.model.f.U(data, isWeekend)
                // The global limit is the "all" limit whose days match this part of the week exactly.
                val anyBlockable = data.timeLimits.firstOrNull { profileTimeLimit ->
                    if (profileTimeLimit.blockable == "all") {
                        val days = profileTimeLimit.days
                        // The two containsAll checks compare the days as sets: order and repeats
                        // don't matter, but an extra or missing day on either side means no match.
                        weekdays.containsAll(days) && days.containsAll(weekdays)
                    } else {
                        false
                    }
                }

                var duration: Duration
                // No matching limit gives 0. A matching limit under a minute, e.g. 45 seconds, has
                // toMinutes 0 and is raised to 1, so an existing limit is never stored as 0; 90
                // minutes stays 90.
                if (anyBlockable == null) {
                    duration = Duration.ZERO
                } else {
                    duration = anyBlockable.duration
                    if (duration.toMinutes().toInt() == 0) {
                        duration = Duration.ofMinutes(1)
                    }
                }

                timeLimits[entry] = duration.toMinutes().toInt()
            }
            return GlobalTimeLimitsState(timeLimits)
        }

        // Builds one state per category, each with a state per platform, from the profile's limits
        // grouped by blockable; an age group of None is sorted as Adult. The sorted result must
        // contain the Category, Platform and PrivacyAndSafety sections, or getValue throws. The
        // output follows the order of the values returned by categoryDataById.
        fun buildCategoryTimeLimits(profileData: ProfileData, categories: List<ParentalControlCategory>): ArrayList<CategoryTimeLimitsState> {
            val ageGroup = profileData.ageGroup
            val effectiveAgeGroup = if (ageGroup == ProfileAgeGroup.None) ProfileAgeGroup.Adult else profileData.ageGroup
            val categoriesWithCached = com.google.firebase.b.sortIntoSections(categories, effectiveAgeGroup, profileData, false)

            val categoryTimeLimits = profileData.timeLimits.groupBy { it.blockable }

            val categoryDataValues = com.google.firebase.b.categoryDataById(
                categoriesWithCached.getValue(ParentalControlSection.Category),
                categoriesWithCached.getValue(ParentalControlSection.Platform),
                categoriesWithCached.getValue(ParentalControlSection.PrivacyAndSafety)
            ).values
            val result: ArrayList<CategoryTimeLimitsState> = ArrayList<CategoryTimeLimitsState>()
            for (categoryData in categoryDataValues) {
                val category = categoryData.category
                val exceptions = categoryData.exceptions
                val limits = buildTimeLimitsMap(categoryTimeLimits, categoryData.category, profileData)
                val platformTimeLimitStates = ArrayList<PlatformTimeLimitsState>()
                for (platform in categoryData.platforms) {
                    val platformLimits = buildTimeLimitsMap(categoryTimeLimits, platform, profileData)
                    platformTimeLimitStates.add(PlatformTimeLimitsState(platformLimits, platform))
                }
                val categoryTimeLimitsState = CategoryTimeLimitsState(limits, category, platformTimeLimitStates, exceptions, categoryData.extended)
                result.add(categoryTimeLimitsState)
            }
            return result
        }

        // Keeps the remote limit unless a non-zero local limit is lower.
        fun mergeTimeLimits(remoteLimits: Map<IsWeekend, Int>, localLimits: Map<IsWeekend, Int>): LinkedHashMap<IsWeekend, Int> {
            val capacity = remoteLimits.size
            val result = LinkedHashMap<IsWeekend, Int>(capacity)
            // Keys come only from remoteLimits, in its order, so a key that exists only locally is
            // dropped. For example, remote 60 gives 30 with local 30, 60 with local 90, and 60
            // with local 0 or no local value; remote 0 with local 30 gives 0.
            for (remoteLimit in remoteLimits) {
                val isWeekend = remoteLimit.key
                val localLimit = localLimits[isWeekend]
                val limit = localLimit ?: remoteLimit.value
                result[isWeekend] = if (limit != 0) minOf(remoteLimit.value, limit) else remoteLimit.value
            }
            return result
        }
    }
}
