/*
 * Lets the user switch an existing profile between Admin and Viewer. onCreate loads the profile
 * named by the intent's id. Each of the two options opens a confirm dialog whose positive button
 * runs UpdateProfileTypeAction, which calls back into updateProfile. That method saves a copy of
 * the profile with the new type through the view model and shows progress while it runs. On
 * success it logs the choice and finishes the screen; on failure it shows an error dialog.
 */
package com.att.securefamilyplus.activities.invite

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import javax.inject.Inject

class ReplacePrivilegeEditActivity : Hilt_ReplacePrivilegeEditActivity() {

    /**
     * This is set only when the lookup in onCreate succeeds. updateProfile reads it, so an update
     * must not start before then.
     */
    private lateinit var profile: Profile
    @Inject
    lateinit var analytics: AnalyticsTracker

    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileId =
            intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        // There is no fallback to the local profile here, so a null result closes the screen.
        val profile = (profileViewModel.profileService as ProfileServiceImpl).getProfile(profileId)
        if (profile == null) {
            timber.log.Timber.d("profile can't be null for privilege edit activity")
            finish()
            return
        }
        this.profile = profile
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PrivilegesPgView", null)
    }

    override val description: String
        get() {
            return getString(R.string.smartphone_privilege_chooser_title)
        }

    /**
     * The first option is Admin and the second is Viewer, which matches onFirstClicked passing
     * true and onSecondClicked passing false.
     */
    override val firstTitle: String
        get() {
            return getString(R.string.smartphone_privilege_chooser_admin_option)
        }

    override val secondTitle: String
        get() {
            return getString(R.string.smartphone_privilege_chooser_viewer_option)
        }

    override val firstDescription: String
        get() {
            return getString(R.string.smartphone_privilege_chooser_admin_description)
        }

    override val secondDescription: String
        get() {
            return getString(R.string.smartphone_privilege_chooser_viewer_description)
        }

    override fun onFirstClicked() {
        profileUpdateAlertDialog(true)
    }

    override fun onSecondClicked() {
        profileUpdateAlertDialog(false)
    }

    /**
     * isAdmin picks the confirm message and is carried into UpdateProfileTypeAction. Cancel only
     * dismisses the dialog and leaves the profile untouched.
     */
    private fun profileUpdateAlertDialog(isAdmin: Boolean) {
        showDialog { dialog: Any? ->
            (dialog as MaterialDialog).apply {
                title(R.string.smartphone_privilege_chooser_update_alert_title)
                message(
                    if (isAdmin) {
                        R.string.smartphone_privilege_chooser_update_alert_message_admin
                    } else {
                        R.string.smartphone_privilege_chooser_update_alert_message_viewer
                    }
                )
                positiveButton(
                    R.string.smartphone_privilege_chooser_update_alert_button,
                    null,
                    UpdateProfileTypeAction(this@ReplacePrivilegeEditActivity, isAdmin)
                )
                negativeButton(android.R.string.cancel) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Only the type changes, because copy keeps the other fields. The progress dialog shows on
     * subscribe and is hidden in doFinally after either success or error. The subscription is
     * added to compositeDisposable.
     */
    fun updateProfile(type: ProfileType) {
        compositeDisposable.add(
            profileViewModel.updateProfileCompletable(
                profile.copy(type = type),
                profile.id
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { onProfileUpdated(type) },
                    { onError(it) }
                )
        )
    }

    /**
     * Example: choosing Admin sends SubmitPrivilegesBtn with PrivilegeType set to type.name of
     * Admin, and then the screen closes.
     */
    private fun onProfileUpdated(type: ProfileType) {
        analytics.broadcastEventWithParams("SubmitPrivilegesBtn", AnalyticsEvent2()
            .apply { put("PrivilegeType", type.name) })
        finish()
    }

    /**
     * errorTypeOf maps the throwable to an ErrorType. When the dialog is dismissed, only
     * SUBSCRIPTION_FEATURE_NOT_ALLOWED leads to the main screen; for other errors the user stays
     * here and can choose again.
     */
    private fun onError(error: Throwable) {
        timber.log.Timber.w(error)
        val errorType = com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error)
        showErrorDialog(errorType, { _ ->
            onErrorDialogDismissed(errorType!!)
        })
    }

    private fun onErrorDialogDismissed(errorType: ErrorType) {
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            gotoMainView()
        }
    }

    private fun gotoMainView() {
        startMainActivity()
    }

    /**
     * Gives callers outside the class access to the private onProfileUpdated, so they get the same
     * analytics event and finish.
     */
    companion object {
        /** The profile's new type is saved: reports it and closes the screen. */
        @JvmStatic
        fun notifyProfileUpdated(activity: ReplacePrivilegeEditActivity, type: ProfileType) {
            activity.onProfileUpdated(type)
        }
    }
}
