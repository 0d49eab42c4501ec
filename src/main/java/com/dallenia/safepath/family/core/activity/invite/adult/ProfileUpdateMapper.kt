/*
 * Rx mapping function with three behaviours, chosen by a kind tag that the public constructors set
 * while packing their arguments into the same generic fields. Kind 1 takes a freshly read profile
 * and either uploads the pending avatar and then patches, or patches straight away; either way it
 * ends in completion only. Kind 0 is the step after an avatar upload: it puts the returned URL on
 * the updated profile and patches. Kind 2 groups history events for a HistoryViewModel and pairs
 * them with day-selector data.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList
import java.util.Date

/**
 * Field roles differ by kind. Kinds 0 and 1 keep the updated profile in input and the view model
 * in holder, with value holding the original profile or the avatar. Kind 2 keeps the history view
 * model, the profile list and the start date, and its Long field holds the end date rather than a
 * user id.
 */
class ProfileUpdateMapper private constructor(
    val kind: Int,
    val input: Any,
    val value: Any?,
    val holder: Any,
    val userId: Long,
) : Function<Any, Any> {

    constructor(
        avatar: Avatar?,
        viewModel: CreateProfileViewModel,
        profileId: Long,
        updatedProfile: Profile
    ) : this(1, updatedProfile, avatar, viewModel, profileId)

    constructor(
        historyViewModel: HistoryViewModel,
        profiles: List<Profile>,
        endDate: Long,
        startDate: Date
    ) : this(2, historyViewModel, profiles, startDate, endDate)

    constructor(
        updatedProfile: Profile,
        viewModel: CreateProfileViewModel,
        profileId: Long,
        originalProfile: Profile,
        ) : this(0, updatedProfile, originalProfile, viewModel, profileId)

    override fun apply(item: Any): Any {
        return when (kind) {
            0 -> {
                val avatarUrl = item as String
                val updatedProfile = (input as Profile).copy(imageUrl = avatarUrl)
                (holder as CreateProfileViewModel).profileService.patch(
                    userId,
                    com.android.billingclient.api.x.z(updatedProfile, value as Profile)
                )
            }

            1 -> {
                val profile = item as Profile
                val avatar = value as Avatar?
                val maybe = if (avatar != null) {
                    val viewModel = holder as CreateProfileViewModel
                    val upload = RxSchedulers.applySchedulers(
                        viewModel.uploadAvatarHelper.loadAvatar(avatar),
                        viewModel.schedulerProvider
                    )
                    // Kind 0 patches the profile with the uploaded avatar's URL.
                    @Suppress("UNCHECKED_CAST")
                    upload.flatMap(
                        ProfileUpdateMapper((input as Profile), viewModel, userId, profile)
                            as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>>
                    )
                } else {
                    (holder as CreateProfileViewModel).profileService.patch(
                        userId,
                        com.android.billingclient.api.x.z(input as Profile, profile)
                    )
                }
                // Both branches end here, so the caller only sees completion or an error, never
                // the patch result.
                maybe.ignoreElement()
            }

            else -> {
                val historyList = item as List<*>
                val historyViewModel = input as HistoryViewModel
                // Throws if the history view model has no event helper yet.
                val eventHelper = historyViewModel.eventHelper!!
                val notificationTypes = HistoryViewModel.notificationTypes
                val profiles = value as Iterable<Profile>
                // count() walks the profiles once to size the list. Duplicate ids survive here and
                // collapse in toSet below, so ids 3, 7, 3 become {3, 7}.
                val profileIds = ArrayList<Long>(profiles.count())
                for (profile in profiles) {
                    profileIds.add(profile.id)
                }
                @Suppress("UNCHECKED_CAST")
                val groupHistoryItems = eventHelper.groupHistoryItems(
                    historyList as List<FamilyEvent<*>>,
                    notificationTypes,
                    "All",
                    profileIds.toSet(),
                    userId
                )
                val date = holder as Date
                val buildDaySelectorData =
                    FamilyEventHelpers.buildDaySelectorData(date, historyList as List<FamilyEvent<*>>, true)
                Pair(groupHistoryItems, buildDaySelectorData)
            }
        }
    }
}
