package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseAutoAssignDevicesBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class HomeBaseAutoAssignDevicesActivity : Hilt_HomeBaseAutoAssignDevicesActivity() {

    @Inject lateinit var schedulerProvider: SchedulerProvider
    private val viewModel: HomeBaseProfileViewModel by viewModels()
    private val binding by lazy { ActivityHomeBaseAutoAssignDevicesBinding.inflate(layoutInflater) }
    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.N(this)
        toolbarBuilder.themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.title = resources.getString(R.string.home_base_auto_assign_devices_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.button.setOnClickListener { saveAutoAssignSetting() }
    }

    override fun onDestroy() {
        // Disposing on destroy stops the save from calling back into a finished activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Reads the switch once up front; the success handler reads it again, so the next screen
     * follows the switch state at completion time.
     */
    private fun saveAutoAssignSetting() {
        val value = binding.switchView.isChecked
        with(viewModel) {
            compositeDisposable.add(profileService.allProfilesFlow
                .map { profiles -> profiles.first() }
                .flatMapCompletable { updateProfileAutoAssign(it, value) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    {
                        Timber.i("Homebase is set to auto-assign: $value")
                        // Checked goes to onboarding complete; unchecked goes to the new device
                        // warning screen.
                        if (binding.switchView.isChecked) {
                            startActivityFromResource(R.string.HomeBaseOnboardingCompleteActivity)
                        } else {
                            startActivityFromResource(R.string.HomeBaseNewDeviceWarningActivity)
                        }
                    },
                    { it.showTopErrorMessage() },
                )
            )
        }
    }
}
