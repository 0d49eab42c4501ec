/*
 * Adds protection-level state to the child-profile view model and uses it when building the
 * profile to create. protectionLevel starts at ProtectionLevel.None and is set by the activity
 * when the user makes a selection. findProfile reads the value only when it is called, so the age
 * group follows the most recent selection.
 */
package com.att.securefamilyplus.activities.invite.child

import com.att.securefamilyplus.data.model.ProtectionLevel
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileViewModel
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.helpers.AvatarLoader
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfileData
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import kotlinx.coroutines.flow.MutableStateFlow

class OverrideCreateChildProfileViewModel(
    profileService: ProfileService,
    pricePlanService: PricePlanService,
    clientConfigurationService: ApptentiveSettingsProvider,
    legalDocumentService: LegalDocumentService,
    uploadAvatarHelper: AvatarLoader,
    schedulerProvider: SchedulerProvider
) : CreateChildProfileViewModel(
    profileService,
    pricePlanService,
    clientConfigurationService,
    legalDocumentService,
    uploadAvatarHelper,
    schedulerProvider
) {
    /**
     * This flow is public and mutable so the activity can update it and also collect it to redraw
     * the screen.
     */
    val protectionLevel = MutableStateFlow<ProtectionLevel>(ProtectionLevel.None)

    // Builds the child profile from the local profile, using the selected protection level's age group
    override fun findProfile(name: String): Profile? {
        // Returns null when there is no local profile. Otherwise the local profile is copied with
        // the given name, the Child type, the unsaved-id constant and fresh default data. All
        // other fields of the local profile carry over unchanged.
        return (profileService as ProfileServiceImpl).getLocalProfile()?.copy(
            name = name,
            type = ProfileType.Child,
            id = ProfileConstants.UNSAVED_ID,
            data = defaultProfileData(ageGroup = protectionLevel.value.ageGroup)
        )
    }
}
