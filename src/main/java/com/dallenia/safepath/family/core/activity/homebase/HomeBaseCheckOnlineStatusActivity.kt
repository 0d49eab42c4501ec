/*
 * Checks whether the Home Base router is online and closes the screen once the check ends. Each
 * onResume with no check running shows the searching text and a spinning image. It then subscribes
 * to a chain that takes the first device list, picks the first device of type Router and passes it
 * to the view model's processOnlineAction. checkInProgress is set on subscribe and cleared in
 * doFinally, so coming back to the screen mid-check does not start a second check. A true result
 * leaves with a success message; false or an error just finishes.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.HomeBaseFindBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class HomeBaseCheckOnlineStatusActivity: Hilt_HomeBaseCheckOnlineStatusActivity() {

    companion object {
        const val LOADING_SPIN_DURATION = 5000

        /** The online check ended either way (its doFinally): a new check may start. */
        @JvmStatic
        fun resetCheckInProgress(activity: HomeBaseCheckOnlineStatusActivity) {
            activity.checkInProgress = false
        }
    }

    @Inject lateinit var schedulerProvider: SchedulerProvider
    private val viewModel: HomeBaseRouterHelperViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    private val binding by lazy { HomeBaseFindBinding.inflate(layoutInflater) }

    // Set while a check is running so onResume does not start another one
    var checkInProgress = false

    @Suppress("UNCHECKED_CAST")
    private fun checkOnlineStatus() {
        with(viewModel) {
            // Failures before onErrorReturn become false. An empty stream makes firstOrError fail,
            // and a list with no Router makes first throw NoSuchElementException, so both end in a
            // plain finish. The 5-second timeout sits after onErrorReturn, so a check that runs
            // longer goes to onError, which logs and finishes.
            compositeDisposable.add((helper.deviceService.getAll() as Flowable<List<*>>)
                .firstOrError()
                .map { devices -> (devices as List<*>).filterIsInstance<Device>().first { it.type == DeviceType.Router } }
                .flatMap { processOnlineAction(it) }
                .onErrorReturn { false }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .timeout(5, TimeUnit.SECONDS)
                .doOnSubscribe { checkInProgress = true }
                .doFinally { checkInProgress = false }
                .subscribe(
                    { onSuccess(it) },
                    { onError(it) }
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.titleText, true)
    }

    override fun onDestroy() {
        // Disposing also triggers doFinally, which clears checkInProgress.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!checkInProgress) {
            startSpinner()
            checkOnlineStatus()
        }
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.setupToolbar()
    }

    private fun onError(error: Throwable) {
        Timber.e(error, "Failed to check Home Base online status.")
        finish()
    }

    private fun onSuccess(success: Boolean) {
        stopSpinner()
        if (success) {
            com.google.firebase.sessions.k0.showOnNextScreen(application, getString(R.string.home_base_offline_reconnect_success))
            // The message is handed over before the activity ends. finishAffinity then closes this
            // activity and the ones below it in the task that share its affinity.
            finishAffinity()
        } else {
            finish()
        }
    }

    private fun startSpinner() {
        binding.titleText.text = getString(R.string.home_base_find_title)
        binding.descriptionText.text = getString(R.string.home_base_searching_description)
        binding.mainImage.setImageResource(R.drawable.ic_home_base_change_status)
        com.bumptech.glide.DisplayHelpers.startSpinning(binding.mainImage)
    }

    /**
     * clearAnimation stops the spinning started in startSpinner. Only onSuccess calls it; onError
     * finishes without stopping it.
     */
    private fun stopSpinner() = binding.mainImage.clearAnimation()
}
