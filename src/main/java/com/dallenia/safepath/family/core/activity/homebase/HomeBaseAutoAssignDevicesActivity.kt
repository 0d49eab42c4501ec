package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.account.BooleanActionRunnable
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseAutoAssignDevicesBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class HomeBaseAutoAssignDevicesActivity : Hilt_HomeBaseAutoAssignDevicesActivity() {

    @Inject lateinit var schedulerProvider: SchedulerProvider
    private val viewModel: HomeBaseProfileViewModel by viewModels()
    private val binding by lazy { ActivityHomeBaseAutoAssignDevicesBinding.inflate(layoutInflater) }
    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.title = resources.getString(R.string.home_base_auto_assign_devices_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.button.setOnClickListener(DispatchClickListener(this, 3))
    }

    override fun onDestroy() {
        // Disposing on destroy stops the save from calling back into a finished activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Reads the switch once up front; the success handler gets that value, so the next screen
     * follows the setting that was saved.
     */
    private fun saveAutoAssignSetting() {
        val value = binding.switchView.isChecked
        with(viewModel) {
            compositeDisposable.add((profileService as ProfileServiceImpl).getAllProfilesFlow()
                .map { profiles -> profiles.first() }
                .flatMapCompletable { updateProfileAutoAssign(it, value) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally(com.att.securefamilyplus.activities.ActivityCallbackAction(this@HomeBaseAutoAssignDevicesActivity, 20))
                .subscribe(
                    BooleanActionRunnable(value, this@HomeBaseAutoAssignDevicesActivity, 2),
                    { it.showTopErrorMessage() },
                )
            )
        }
    }

    /** Shows the error's type in the screen's error dialog. */
    private fun Throwable.showTopErrorMessage() {
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(this))
    }

    /**
     * The profile's auto-assign setting is its data's default flag (new devices go to the default
     * profile); only that flag is sent, as a patch.
     */
    private fun updateProfileAutoAssign(profile: Profile, autoAssign: Boolean): Completable {
        return (viewModel.profileService as ProfileServiceImpl).patch(
            profile.id,
            com.android.billingclient.api.x.z(profile.copy(data = profile.data.copy(isDefault = autoAssign)), profile),
        ).ignoreElement()
    }

    companion object {
        /** The save button (DispatchClickListener kind 3): sends the switch's setting. */
        @JvmStatic
        fun onSaveClicked(activity: HomeBaseAutoAssignDevicesActivity, view: View) {
            activity.saveAutoAssignSetting()
        }

        /**
         * The save's success (BooleanActionRunnable kind 2) with the value that was sent: checked
         * goes to onboarding complete, unchecked to the new device warning screen, following the
         * value that was saved.
         */
        @JvmStatic
        fun onRequestFinished(value: Boolean, activity: HomeBaseAutoAssignDevicesActivity) {
            Timber.i("Homebase is set to auto-assign: $value")
            if (value) {
                activity.startActivityFromResource(R.string.HomeBaseOnboardingCompleteActivity)
            } else {
                activity.startActivityFromResource(R.string.HomeBaseNewDeviceWarningActivity)
            }
        }
    }
}
