/*
 * Lets the user change an admin profile's privilege by choosing between an admin option and a
 * viewer option, with the option texts and images supplied by overriding base-class members.
 * onCreate reads the profile id from the intent, loads the profile, finishes if it is missing and
 * requires it to be of the Admin type. updateProfile sends a copy with the chosen type, then shows
 * progress until the success or error handler hides it. An error opens the upsell flow or shows an
 * error dialog and re-enables the button.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import com.airbnb.paris.extensions.style
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.shared.utils.ProfileConstants.UNKNOWN_PROFILE_ID
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.dallenia.safepath.family.core.data.service.DeviceService3
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PrivilegeEditActivity : Hilt_PrivilegeEditActivity() {
    /**
     * Stays UNKNOWN_PROFILE_ID until onCreate reads the extra.
     */
    private var profileId = UNKNOWN_PROFILE_ID
    /**
     * Null until onCreate, and description formats profile?.name, so it reads null before the
     * profile is loaded.
     */
    var profile: Profile? = null
    private val profileViewModel: ProfileViewModel2 by viewModels()
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val description: String get() = getString(R.string.smartphone_privilege_edit_title, profile?.name)

    override val firstTitle: String get() = getString(R.string.smartphone_privilege_chooser_admin_option)

    override val secondTitle: String get() = getString(R.string.smartphone_privilege_chooser_viewer_option)

    override val firstDescription: String get() {
        // This blocks the main thread on the price plan service. The admin option's description
        // depends on whether the plan filters smartphones (as on the privilege chooser).
        val isAdult = (profileViewModel.pricePlanService as DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean

        // When the plan filters smartphones, the plain admin description is used; otherwise the
        // variant about parental controls being disabled is used.
        return if (isAdult) getString(R.string.smartphone_privilege_chooser_admin_description) else
            getString(R.string.smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled)
    }

    override val secondDescription: String get() = getString(R.string.smartphone_privilege_chooser_viewer_description)

    override val buttonText: String get() = getString(R.string.smartphone_privilege_chooser_continue_button_text)

    /**
     * Both options share formatImage, so they look the same for the same checked state.
     */
    override fun formatFirstImage(imageView: ImageView, checked: Boolean) {
        formatImage(imageView, checked)
    }

    override fun formatSecondImage(imageView: ImageView, checked: Boolean) {
        formatImage(imageView, checked)
    }

    /**
     * A fixed false; the error path enables binding.button directly.
     */
    override val isButtonEnabled: Boolean get() = false

    override fun profileUpdateAlertDialog(newType: Boolean) {
        showDialog(ProfileTypeChangeDialog(this, newType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields UNKNOWN_PROFILE_ID, and the lookup below then decides whether the
        // screen continues.
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", UNKNOWN_PROFILE_ID)
        val profile = profileViewModel.profileService.getProfile(profileId)
        this.profile = profile

        // Finishing and returning keeps initViews from running without a profile.
        if (profile == null) {
            Timber.d("profile can't be null for privilege edit activity")
            finish()
            return
        }
        // check throws IllegalStateException for any non-Admin profile, so this screen only works
        // for admin profiles.
        check(profile.type == ProfileType.Admin)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after super, and a disposed container also disposes any subscription added
        // later.
        compositeDisposable.dispose()
    }

    fun updateProfile(selectedPrivilege: ProfileType) {
        // copy keeps every other field and changes only the type. A null profile sends nothing.
        // There is no doFinally, so each result handler hides the progress dialog itself.
        profile?.copy(type = selectedPrivilege)?.let { requestedProfile ->
            compositeDisposable.add(profileViewModel.updateProfileCompletable(requestedProfile, requestedProfile.id)
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { onProfileUpdateSuccess() },
                    { onError(it) }
                )
            )
        }
    }

    fun onError(error: Throwable) {
        showProgressDialog(false)
        Timber.e(error)
        val errorType = errorTypeOf(error)
        // SUBSCRIPTION_FEATURE_NOT_ALLOWED opens the upsell flow instead of a dialog. Any other
        // type shows a dialog and re-enables the button so that the user can retry.
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
        } else {
            showErrorDialog(errorType) { onErrorDialogConfirm(errorType, it) }
            binding.button.isEnabled = true
        }
    }

    fun onProfileUpdateSuccess() {
        showProgressDialog(false)
        // Both events are sent for every successful update, in this order.
        analytics.broadcastEvent("PrivilegeTypeUpdatedSuccess")
        analytics.broadcastEvent("EditProfileSuccess")
    }

    private fun formatImage(imageView: ImageView, isChecked: Boolean) {
        // Checked gives the ColorA style and the "on" icon, and unchecked gives ColorG and the
        // "off" icon.
        val imageSelector =
            if (isChecked) R.style.SafePath_ImageView_Circle_FloatingActionButton_Solid_ColorA else
                R.style.SafePath_ImageView_Circle_FloatingActionButton_Solid_ColorG
        imageView.style(imageSelector)
        val imageResourceId =
            if (isChecked) R.drawable.ic_profile_privileges_on else R.drawable.ic_profile_privileges_off
        imageView.setImageDrawable(getDrawable(imageResourceId))
    }

    private fun gotoMainView() {
        startMainActivity()
    }

    private fun onErrorDialogConfirm(errorType: ErrorType, it: DialogInterface) {
        // The dialog argument is not used; only the error type decides what happens next.
        onErrorDialogDismissed(errorType)
    }

    private fun onErrorDialogDismissed(errorType: ErrorType) {
        // Only this type moves to the main view; any other type just closes the dialog.
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            gotoMainView()
        }
    }

    companion object {
        /** The privilege update succeeded (ActivityCallbackAction kind 27). */
        @JvmStatic
        fun onProfileUpdateSuccess(activity: PrivilegeEditActivity) {
            // A static entry point that forwards to the instance's success handler.
            activity.onProfileUpdateSuccess()
        }
    }
}
