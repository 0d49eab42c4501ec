/*
 * Lets the user choose whether a new adult profile gets Admin or Viewer privileges, then creates
 * that profile on the server and moves on to inviting its smartphone. The base chooser draws the
 * two-option screen, and this subclass supplies its titles, descriptions and image styling and
 * handles the button. On click, the locally held profile gets the selected type and is sent as an
 * Rx request through the profile view model. On success, the intent flags read in onCreate and the
 * new profile id go to the next screen. Failures are logged, counted in analytics and either
 * routed to an upsell flow or shown in a dialog.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.activity.profile.DoubleChooserActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModelCompat
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.helpers.AvatarHelper
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class PrivilegeChooserActivity: DoubleChooserActivity() {

    /**
     * Holds the create-profile subscription so that onDestroy can dispose it and stop callbacks
     * from reaching a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    
    /**
     * These flags are copied from the launching intent in onCreate and passed on unchanged to the
     * invite screen. avatarSelected only feeds the analytics image type.
     */
    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var avatarSelected: Boolean = false
    private var provisionIdentifier: String? = null

    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Lazy, so it is built only after onCreate has injected viewModelFactory. Its first use is the
     * current-user check.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModelCompat::class.java)
    }
    
    private fun createProfile() {

        // ProfileType is always sent as Adult. PrivilegeType is Admin only for ProfileType.Admin
        // and Viewer for any other selection.
        fun onProfileSuccessEvents(profile: Profile) {
            val profileTypeParams = AnalyticsEvent2().apply {
                put("ProfileType", "Adult")
                if (selectedProfileType == ProfileType.Admin) {
                    put("PrivilegeType", "Admin")
                } else {
                    put("PrivilegeType", "Viewer")
                }
                put("ProfileImage", analytics.getProfileImageType(profile.imageUrl, avatarSelected))
            }
            analytics.broadcastEventWithParams("ProfileCreatedSuccess", profileTypeParams)
        }

        // Hides the progress dialog and forwards the flow flags and the id of the created profile
        // to the smartphone invite screen. The button is re-enabled because this activity is not
        // finished and can be returned to.
        fun onProfileCreated(profile: Profile) {
            showProgressDialog(false)
            val extras = Bundle().apply {
                putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
                putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
                putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
                putLong("EXTRA_PROFILE_ID", profile.id)
            }
            startActivityFromResource(StringResources.InviteSmartphoneActivity, extras)
            binding.button.isEnabled = true
        }

        // Without a local profile nothing is sent, no progress dialog appears and the button state
        // is left as it is.
        val profile = provisionViewModel.getLocalProfile()
        if (profile == null) {
            Timber.d("Local profile is null")
            return
        }

        // Mutates the local profile in place, so analytics below read the same chosen type.
        profile.type = selectedProfileType
        // An avatar is resolved only when an image URL is already set; otherwise null is sent with
        // the request.
        val image: Avatar? =
            if (profile.imageUrl != null) {
                AvatarHelper.getAvatar(this, profile.imageUrl)
            } else {
                null
            }

        // Applies the app's schedulers to the create request
        this.compositeDisposable.add(n5.D(profileViewModel.createProfile(profile, false, image), this.schedulerProvider)
            .doOnSubscribe { showProgressDialog(true) }
            .subscribe( { createdProfile ->
                onProfileSuccessEvents(profile)
                // Analytics read the local profile, while navigation uses the instance returned by
                // the request for its id.
                onProfileCreated(createdProfile)
            }, { error ->
                onError(error) })
        )
    }

    override fun getFirstTitle(): String {
        return getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_admin_option)
    }

    override fun getFirstDescription(): String {
        return getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_admin_description)
    }

    override fun getSecondTitle(): String {
        return getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_viewer_option)
    }

    override fun getSecondDescription(): String {
        return getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_viewer_description)
    }

    override fun getDescription(): String {
        // The profile name fills the title placeholder; with no local profile, null is passed as
        // the format argument.
        return getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_title, provisionViewModel.getLocalProfile()?.name)
    }

    override fun getButtonText(): String {
        return  getString(com.dallenia.safepath.family.shared.StringResourceIds.smartphone_privilege_chooser_continue_button_text)
    }

    /**
     * The continue button is always enabled, whatever the selection.
     */
    override fun isButtonEnabled(): Boolean {
        return true
    }

    /**
     * Logs the enum name of the selection, for example Admin, before starting creation.
     */
    override fun onButtonClicked() {
        val privilegeTypeParams = AnalyticsEvent2().apply {
            put("PrivilegeType", selectedProfileType.name)
        }
        analytics.broadcastEventWithParams("SubmitPrivilegesBtn", privilegeTypeParams)
        createProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the view model is touched, since viewModelFactory and
        // analytics are injected fields.
        activityComponent.inject(this)

        if (profileViewModel.getCurrentUser() == null) {
            gotoMainView()
            finish()
        }

        // Intent extras are read after super.onCreate. Missing boolean extras default to false,
        // and a missing identifier stays null.
        super.onCreate(savedInstanceState)
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        check(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PrivilegesPgView", null)
    }

    override fun formatFirstImage(imageView: ImageView, isChecked: Boolean) {
        formatImage(imageView, isChecked)
    }

    override fun formatSecondImage(imageView: ImageView, isChecked: Boolean) {
        formatImage(imageView, isChecked)
    }

    /**
     * Both options share this styling. Checked gets the ColorA circle style and the privileges-on
     * icon; unchecked gets ColorG and the off icon.
     */
    private fun formatImage(imageView: ImageView, isChecked: Boolean) {
        android.widget.a(imageView).a(
            if (isChecked)
                Style2.SafePath_ImageView_Circle_FloatingActionButton_Solid_ColorA
            else
                Style2.SafePath_ImageView_Circle_FloatingActionButton_Solid_ColorG)

        if (isChecked)
            imageView.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_profile_privileges_on))
        else
            imageView.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_profile_privileges_off))
    }

    /**
     * Subscription-feature errors open the upsell flow without a dialog, and every other mapped
     * type shows an error dialog. The button is re-enabled in both cases so the user can retry.
     */
    private fun onError(error: Throwable) {
        analytics.broadcastEvent("ProfileRegistrationError")
        showProgressDialog(false)
        Timber.e(error)
        val errorType = ApiErrorMapper.mapError(error)
        when (errorType) {
            ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED -> startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.AddMemberProfileUpsellingFlow)
            else -> showErrorDialog(errorType, { onErrorDialogDismissed(errorType) })
        }
        binding.button.isEnabled = true
    }

    /**
     * Goes to the main view only for subscription-feature errors; for other types, dismissing just
     * closes the dialog.
     */
    private fun onErrorDialogDismissed(errorType: ErrorType)
    {
        when (errorType) {
            ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED -> gotoMainView()
            else -> {}
        }
    }

    private fun gotoMainView() {
        startMainActivity()
    }

}
