/*
 * Sends the user to the next setup screen for a profile and then finishes, so it acts as a
 * pass-through activity. onCreate reads the profile id and two flow flags from the intent.
 * continueFlow then looks up the profile, picks a screen from the profile's type and creation
 * state, and starts that screen with the same extras. The injected profile and client
 * configuration services must be ProfileServiceImpl and ClientConfigAccessor, because the code
 * casts them to those types.
 */
package com.att.securefamilyplus.activities.invite

import android.os.Bundle
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.navigation.filters.ContentFiltersIntroAction
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import javax.inject.Inject

class OverrideSmartPhoneOrFeaturePhoneActivity : Hilt_OverrideSmartPhoneOrFeaturePhoneActivity() {

    @Inject
    lateinit var profileService: ProfileService
    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider
    /**
     * This stays UNKNOWN_PROFILE_ID when the intent has no id extra, and getProfile then falls
     * back to the local profile.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * If either this flag or addMoreDevicesFlow is true, a Child profile goes straight to device
     * setup and skips the parental controls intro.
     */
    private var fromProfileDevices: Boolean = false
    private var addMoreDevicesFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        fromProfileDevices = intent.getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false)
        addMoreDevicesFlow = intent.getBooleanExtra("EXTRA_ADD_MORE_DEVICES_FLOW", false)
        continueFlow()
    }

    private fun continueFlow() {
        val profile = getProfile()
        // With no profile there is nowhere to route, so the activity just closes.
        if (profile == null) {
            timber.log.Timber.d("Profile is null")
            finish()
            return
        }
        // Example: an Admin that is not yet created goes to the privilege chooser, and a Viewer
        // that is already created goes to device setup.
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> {
                if (!profile.isCreated) {
                    goToPrivilegeChooserView()
                } else {
                    goToInviteSmartphoneView()
                }
            }
            ProfileType.Child -> {
                // Example: a Child profile with both flags false, and with parental controls setup
                // enabled in the client configuration, sees the content filters intro first.
                if (!fromProfileDevices && !addMoreDevicesFlow && (clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.isSetupParentalControlsEnabled()) {
                    goToParentalControlCategoryListView()
                } else {
                    goToInviteSmartphoneView()
                }
            }
            else -> timber.log.Timber.d("Profile type not handled")
        }
        // Every branch that reaches here finishes, unhandled types included, so this activity does
        // not stay open after routing.
        finish()
    }

    /**
     * Missing boolean extras default to false, and a missing provision identifier becomes an empty
     * string.
     */
    private fun goToParentalControlCategoryListView() {
        navigate(
            ContentFiltersIntroAction(
                profileId = profileId,
                onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false),
                isFromMain = intent.getBooleanExtra("EXTRA_FROM_MAIN", false),
                isHomeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false),
                mProvisioningIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER").orEmpty(),
                profileAvatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
            )
        )
    }

    /**
     * The original extras are passed on unchanged, so the next screen also receives the profile id
     * and the flow flags.
     */
    private fun goToInviteSmartphoneView() {
        startActivityFromResource(R.string.SetUpDeviceActivity, intent.extras)
    }

    private fun goToPrivilegeChooserView() {
        startActivityFromResource(R.string.PrivilegeChooserActivity, intent.extras)
    }

    private fun getProfile(): Profile? {
        return if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
            (profileService as ProfileServiceImpl).getLocalProfile()
        } else {
            (profileService as ProfileServiceImpl).getProfile(profileId)
        }
    }

    override fun setToolbar() {
        // Skips the base toolbar setup.
    }
}
