/*
 * Builds the rows of a screen that extends or removes a profile's time rewards for today, and
 * writes the edited rows back into the profile data. One of getOffTimeItems, getBedTimeItems or
 * loadProfileWithCategories must run first: each stores profileId and loads profile, which
 * buildTimeLimitItems and applyRewardChanges then read. Every row list starts with a header row of
 * type 3, and isRemoveFlow picks both the header text and which entries appear. applyRewardChanges
 * changes the loaded profile's lists in place and records each kind of change in
 * removedRewardTypes or updatedRewardTypes.
 */
package com.dallenia.safepath.family.core.activity.reward

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.timelimit.RewardItem
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.dashboard.RewardViewType
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

class RewardViewModel(
    val schedulerProvider: SchedulerProvider,
    val parentalControlCategoryService: DeviceRepositoryHolder2,
    val clientConfigurationService: ApptentiveSettingsProvider,
    val pricePlanService: PricePlanService,
    val profileService: ProfileService,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Overwritten by each loader method along with profile, so both always refer to the most
     * recently loaded profile.
     */
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * Stays null until a loader runs; while it is null, buildTimeLimitItems returns an empty list
     * and applyRewardChanges returns null.
     */
    var profile: Profile? = null
    /**
     * Rebuilt on every buildTimeLimitItems call, then used to resolve each limit's blockable
     * string to its category name and object.
     */
    var categoriesById: Map<String, ParentalControlCategory> = mapOf()
    /**
     * This class only appends to these two lists and never clears them, so repeated
     * applyRewardChanges calls can record the same type more than once.
     */
    val removedRewardTypes = ArrayList<RewardViewType>()
    val updatedRewardTypes = ArrayList<RewardViewType>()

    fun buildTimeLimitItems(
        context: Context,
        parentControlCategoryList: List<ParentalControlCategory>,
        today: LocalDate?,
        isRemoveFlow: Boolean,
    ): List<RewardItem> {
        // Blocks the calling thread until the price plan call emits. When it reports true, the
        // screen gets no time-limit rows at all, not even the header.
        val hasMultiGuard = pricePlanService.hasAnyProfileMonitored().blockingGet() as Boolean
        if (hasMultiGuard) return emptyList()

        // Keys are the category ids as strings so they compare with the blockable field of time
        // limits; if ids repeat, the last category wins.
        categoriesById = parentControlCategoryList.map { Pair(it.id.toString(), it) }.toMap()

        return profile?.data?.let { profileData ->
            val timeLimitRewards = profileData.reward?.timeLimits ?: emptyList()

            // Keeps only rewards whose date equals the given day; a null today matches no rewards
            // at all.
            val todaysRewards = timeLimitRewards.filter { today == it.date }

            // The weekday comes from the current system date, not from the today parameter.
            val dow = LocalDate.now().dayOfWeek

            // A limit with an empty days set never counts as today's limit.
            val todaysTimeLimits = profileData.timeLimits.filter {
                it.days.isNotEmpty() && it.days.contains(dow)
            }

            // Set inside the mapping below so that the total row can go right after the header
            // instead of being sorted with the category rows; if several limits have blockable
            // "all", the last one is kept.
            var totalItemBeforePurchase: RewardItem? = null
            val categoryItems = todaysTimeLimits.mapNotNull { limit ->
                val rewardTimeLimit = todaysRewards.find { limit.blockable == it.blockable }

                // The "all" limit is shown in both flows, with reward minutes 0 and no date when
                // no reward exists today.
                if (limit.blockable == "all") {
                    totalItemBeforePurchase = if (rewardTimeLimit != null) {
                        RewardItem(
                            5, // time limit row
                            context.getString(R.string.profile_reward_time_limit_user_total_label),
                            "all",
                            null,
                            false,
                            limit.duration.toMinutes().toInt(),
                            rewardTimeLimit.duration.toMinutes().toInt(),
                            rewardTimeLimit.date,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            0x800, // isSwipeEnabled keeps its default: true
                        )
                    } else {
                        RewardItem(
                            5,
                            context.getString(R.string.profile_reward_time_limit_user_total_label),
                            "all",
                            null,
                            false,
                            limit.duration.toMinutes().toInt(),
                            0,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            0x800, // isSwipeEnabled keeps its default: true
                        )
                    }

                    // Returning null removes the total row from categoryItems, because it was
                    // stored separately above.
                    null
                } else if (rewardTimeLimit != null) {
                    RewardItem(
                        5,
                        categoriesById[limit.blockable]?.name,
                        null,
                        categoriesById[limit.blockable],
                        true,
                        limit.duration.toMinutes().toInt(),
                        rewardTimeLimit.duration.toMinutes().toInt(),
                        rewardTimeLimit.date,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0x800, // isSwipeEnabled keeps its default: true
                    )
                } else if (isRemoveFlow) {
                    // In the remove flow, a category limit with no reward today still gets a row,
                    // with 0 reward minutes.
                    RewardItem(
                        5,
                        categoriesById[limit.blockable]?.name,
                        null,
                        categoriesById[limit.blockable],
                        true,
                        limit.duration.toMinutes().toInt(),
                        0,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0x800, // isSwipeEnabled keeps its default: true
                    )
                } else {
                    // In the extend flow, a category limit with no reward today gets no row.
                    null
                }
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })

            // Final order: header, then the total row if any, then the category rows sorted by
            // title ignoring case.
            val timeLimitItems = ArrayList<RewardItem>()

            timeLimitItems.add(
                RewardItem(
                    3, // section header
                    if (isRemoveFlow) context.getString(R.string.profile_reward_time_limit_user_section_header)
                    else context.getString(R.string.profile_reward_extend_time_limit_user_section_header),
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0x800, // isSwipeEnabled keeps its default: true
                ),
            )

            totalItemBeforePurchase?.let { timeLimitItems.add(it) }
            timeLimitItems.addAll(categoryItems)

            timeLimitItems
        } ?: emptyList()
    }

    fun getOffTimeItems(
        context: Context,
        profileId: Long,
        isRemoveFlow: Boolean,
    ): ArrayList<RewardItem>? {
        // Loads the profile again on every call, replacing any profile that an earlier call
        // loaded.
        this.profileId = profileId
        profile = profileService.getProfile(profileId)

        val today = LocalDate.now()
        val now = LocalDateTime.now()
        val offTimeItems = ArrayList<RewardItem>()

        offTimeItems.add(
            RewardItem(
                3,
                if (isRemoveFlow) context.getString(R.string.profile_reward_off_time_section_header)
                else context.getString(R.string.profile_reward_off_time_header),
                null,
                null,
                false,
                0,
                0,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                0x800, // isSwipeEnabled keeps its default: true
            ),
        )

        // If there is no profile or no data, the list keeps only its header, and the check below
        // turns that into null.
        profile?.apply {
            data?.apply {
                val offRewardsToday = offTimes
                    ?.filter {
                        // The remove flow lists only off times that already have extensions to
                        // remove; the extend flow lists only those without any.
                        if (isRemoveFlow) !it.extensions.isNullOrEmpty()
                        else it.extensions.isNullOrEmpty()
                    }
                    ?.filter { it.type == ProfileOffTimeType.OffTime && it.enabled && it.days.contains(today.dayOfWeek) }
                    ?.filter {
                        // Keeps a frame only if its end time, placed on today's date, is still
                        // ahead: with end 18:00, a frame is kept at 17:30 and dropped at 18:10.
                        LocalDateTime.of(
                            now.toLocalDate(),
                            it.end,
                        ).isAfter(
                            now,
                        )
                    } // only include future time frames
                    ?.map { scheduledTime -> toTimeLimitItem(scheduledTime, 6) }

                offRewardsToday?.let { offTimeItems.addAll(it) }
            }
        }

        // Returns null whenever no row of type 6 was added, so a list holding only the header
        // never reaches the caller.
        val isMatchViewType = offTimeItems.map { it.viewType }.contains(6)

        return if (offTimeItems.isEmpty() || !isMatchViewType) null else offTimeItems
    }

    fun getBedTimeItems(
        context: Context,
        profileId: Long,
        isRemoveFlow: Boolean,
    ): ArrayList<RewardItem>? {
        // Same loading step as in getOffTimeItems; whichever method ran last decides which profile
        // later calls use.
        this.profileId = profileId
        profile = profileService.getProfile(profileId)

        val today = LocalDate.now()
        val bedTimeItems = ArrayList<RewardItem>()
        bedTimeItems.add(
            RewardItem(
                3,
                if (isRemoveFlow) context.getString(R.string.profile_reward_bed_time_title)
                else context.getString(R.string.profile_reward_bedtime_header),
                null,
                null,
                false,
                0,
                0,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                0x800, // isSwipeEnabled keeps its default: true
            ),
        )

        profile?.apply {
            data?.apply {
                // Unlike off times, bedtimes are not filtered by end time, so any enabled weekday
                // or weekend bedtime set for today's weekday is listed.
                val bedRewardsToday = offTimes
                    ?.filter { if (isRemoveFlow) !it.extensions.isNullOrEmpty() else it.extensions.isNullOrEmpty() }
                    ?.filter { it.type == ProfileOffTimeType.BedTimeWeekday || it.type == ProfileOffTimeType.BedTimeWeekend }
                    ?.filter { it.enabled && it.days.contains(today.dayOfWeek) }
                    ?.map { scheduledTime -> toTimeLimitItem(scheduledTime, 7) }

                bedRewardsToday?.let { bedTimeItems.addAll(it) }
            }
        }

        // As with off times, a list holding only the header becomes null; bedtime rows use type 7.
        val isMatchViewType = bedTimeItems.map { it.viewType }.contains(7)

        return if (bedTimeItems.isEmpty() || !isMatchViewType) null else bedTimeItems
    }

    /**
     * Sets profileId and profile right away, before the returned Single is subscribed to.
     */
    fun loadProfileWithCategories(profileId: Long): Single<List<ParentalControlCategory>> {
        this.profileId = profileId
        profile = profileService.getProfile(profileId)

        // If the repository source completes without emitting a list, the Single emits an empty
        // list instead.
        return parentalControlCategoryService.repository.getAll()
            .single(emptyList())
            .map { data -> data }
    }

    fun applyRewardChanges(
        data: List<RewardItem>,
        isRemoveFlow: Boolean,
    ): ProfileData? {
        // Rows of type 5 are time-limit rows; every other row, headers included, lands in
        // exceptionItems and is matched against off times by id.
        val (timeLimitItems, exceptionItems) = data.partition { item -> item.viewType == 5 }
        // In the remove flow, only rows marked for delete count as changed; in the extend flow,
        // only rows whose reward value changed.
        val timeLimitItemsChanged =
            timeLimitItems.filter { item -> if (isRemoveFlow) item.markForDelete else item.isRewardValueChanged }
        // The cast lets the reward's own time-limit list be edited in place, so the loaded profile
        // changes along with the returned data.
        val profileTimeLimits = profile?.data?.reward?.timeLimits as MutableList<ProfileRewardTimeLimit>?

        val removed = removedRewardTypes
        val updated = updatedRewardTypes

        // Apply time limit changes
        if (timeLimitItemsChanged.isNotEmpty()) {
            timeLimitItemsChanged.forEach { changedItem ->
                val id = changedItem.category?.id?.toString() ?: changedItem.blockableId

                profileTimeLimits?.apply {
                    val today = LocalDate.now()
                    // Matches only rewards dated today, e.g. a changed row for category 12 finds
                    // the reward with blockable "12" and today's date.
                    val matchingTimeLimit = profileTimeLimits.filter { today == it.date }.find { id == it.blockable }
                    // Setting the reward to 0 in the extend flow deletes today's reward but is
                    // recorded as an update, not a removal.
                    if (matchingTimeLimit != null && (isRemoveFlow || changedItem.rewardTimeLimit == 0)) {
                        removeAt(profileTimeLimits.indexOf(matchingTimeLimit))
                        if (isRemoveFlow) removed.add(RewardViewType.TIMELIMIT) else updated.add(RewardViewType.TIMELIMIT)
                    } else if (matchingTimeLimit != null) {
                        // Replacing at the same index keeps the list order, and the new entry is
                        // dated today with the row's reward minutes.
                        val index = profileTimeLimits.indexOf(matchingTimeLimit)
                        profileTimeLimits.remove(matchingTimeLimit)
                        profileTimeLimits.add(index, changedItem.toProfileRewardTimeLimit())
                        updated.add(RewardViewType.TIMELIMIT)
                    } else if (!isRemoveFlow && changedItem.rewardTimeLimit != 0) {
                        // The total row shows in extend mode without a reward today: its reward is
                        // added as a new one.
                        profileTimeLimits.add(changedItem.toProfileRewardTimeLimit())
                        updated.add(RewardViewType.TIMELIMIT)
                    }
                }
            }
        }

        // Reset TIMELIMIT while it is empty
        val timeLimitsToSave = profileTimeLimits ?: ArrayList<ProfileRewardTimeLimit>()

        // Apply exceptions changes
        val profileOffTimes = profile?.data?.offTimes

        // Off times are matched by id. A changed reward value wins over a delete mark, so a row
        // with both flags gets its extensions replaced rather than cleared.
        exceptionItems.filter { item -> item.markForDelete || item.isRewardValueChanged }.forEach { changedItem ->
            profileOffTimes?.forEach { profileOffTime ->
                if (profileOffTime.id == changedItem.id) {
                    if (changedItem.isRewardValueChanged) {
                        // Copies the row's extensions onto the loaded off time itself, so the
                        // profile held here changes too.
                        profileOffTime.extensions = changedItem.extensions as List<ProfileOffTimeExtension>?

                        if (profileOffTime.type == ProfileOffTimeType.OffTime) {
                            updated.add(RewardViewType.OFFTIME)
                        } else {
                            updated.add(RewardViewType.BEDTIME)
                        }
                    } else {
                        // Clearing extensions removes the reward; the off time itself stays in the
                        // list.
                        profileOffTime.extensions = null
                        if (profileOffTime.type == ProfileOffTimeType.OffTime) {
                            removed.add(RewardViewType.OFFTIME)
                        } else {
                            removed.add(RewardViewType.BEDTIME)
                        }
                    }
                }
            }
        }

        // The copy is shallow: the off-time objects and the reward object are the same ones edited
        // above, and the reward's timeLimits is overwritten before the copy is made.
        return profile?.data?.let { profileData ->
            profileData.copy(
                offTimes = profileOffTimes ?: profileData.offTimes,
                reward = profileData.reward?.apply { timeLimits = timeLimitsToSave },
            )
        }
    }

    /**
     * A type other than the three listed still sends the event, just without a TimeRewardType
     * parameter; the event name depends only on the flow.
     */
    fun trackRewardChange(type: RewardViewType, isRemoveFlow: Boolean) {
        val rewardEvent = AnalyticsEvent2().apply {
            when (type) {
                RewardViewType.TIMELIMIT -> put("TimeRewardType", "TimeLimit")
                RewardViewType.OFFTIME -> put("TimeRewardType", "OffTime")
                RewardViewType.BEDTIME -> put("TimeRewardType", "BedTime")
                else -> {}
            }
        }

        analytics.broadcastEventWithParams(
            if (isRemoveFlow) "TimeRewardRemovedSuccess"
            else "TimeRewardUpdatedSuccess",
            rewardEvent,
        )
    }

    /**
     * Prefers blockableId and falls back to the category id as text; the new entry is always dated
     * today.
     */
    private fun RewardItem.toProfileRewardTimeLimit() = ProfileRewardTimeLimit(
        blockable = this.blockableId ?: this.category?.id.toString(),
        duration = Duration.ofMinutes(rewardTimeLimit.toLong()),
        date = LocalDate.now(),
    )

    companion object {
        // Builds an off-time or bedtime row from the schedule's id, enabled flag, name, start, end
        // and extensions; the minute fields stay at 0 because these rows carry extensions instead.
        private fun toTimeLimitItem(
            offTime: ProfileOffTime,
            viewType: Int,
        ) = RewardItem(
            viewType,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            offTime.id,
            offTime.enabled,
            offTime.name,
            offTime.start,
            offTime.end,
            offTime.extensions,
            0x800, // isSwipeEnabled keeps its default: true
        )
    }
}
