/*
 * Searches for the home base each time the screen resumes while no search is running, showing a
 * spinning image during the search. `onResume` calls `startSpinner`, then `findHomeBase`. That
 * method subscribes to `discoverHomeBase` on the io scheduler and observes results on the ui
 * scheduler. `findInProgress` is set on subscribe and cleared in `doFinally`, or by the companion
 * hook, to block overlapping searches. A found result goes to `HomeBaseUpdateWiFiFindConsumer`
 * kind 1, while an error only stops the spinner. Subscriptions collect in `compositeDisposable`,
 * which is disposed in `onDestroy`.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity : Hilt_HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity() {
    companion object {
        const val LOADING_SPIN_DURATION = 5000

        /** The search ended either way (its doFinally): a resume may start a new one. */
        @JvmStatic
        fun onFindHomeBaseActionComplete(activity: HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity) {
            activity.findInProgress = false
        }
    }

    private val viewModel: HomeBaseSetupViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Built on first access, which happens in `onCreate` through `setContentView`, so views must
     * not be touched before that.
     */
    private val binding by lazy(
        FindHomeBaseBindingFactory(this)
    )
    /**
     * Guards `onResume`: while true, returning to the screen neither restarts the spinner nor
     * starts a second discovery.
     */
    var findInProgress: Boolean = false

    private fun findHomeBase() {
        val disposable = viewModel
            .discoverHomeBase()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                // Runs during the subscribe call, so the flag is already true when `findHomeBase`
                // returns.
                findInProgress = true
            }
            .doFinally {
                // Runs after success, error or disposal, so a later resume can search again in
                // every case.
                findInProgress = false
            }
            // Found: the Wi-Fi choice follows (HomeBaseUpdateWiFiFindConsumer 1); only the error path
            // stops the spinner.
            .subscribe(HomeBaseUpdateWiFiFindConsumer(this, 1)) {
                stopSpinner()
            }
        // Tracked so `onDestroy` can cancel a discovery still in flight.
        compositeDisposable.add(disposable)
    }

    private fun startSpinner() {
        // Title and description are reset on every start, replacing whatever text the previous
        // attempt left.
        binding.titleText.text = getString(StringResourceIds.home_base_find_title)

        binding.descriptionText.text = getString(StringResourceIds.home_base_searching_description)
        binding.mainImage.setImageResource(DrawableIds.ic_home_base_change_status)
        // keeps the image spinning until stopSpinner() clears the animation
        com.bumptech.glide.DisplayHelpers.startSpinning(binding.mainImage)
    }

    fun stopSpinner() {
        // Clearing the animation is what ends the spinning started in `startSpinner`.
        binding.mainImage.clearAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.titleText, true)
    }

    override fun onDestroy() {
        // Disposing here triggers `doFinally` for a running search, which clears `findInProgress`.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Example: resume starts a search and the flag becomes true. If the user leaves and
        // returns before it ends, this check skips a second search.
        if (!findInProgress) {
            startSpinner()
            findHomeBase()
        }
    }

    override fun setToolbar() {
        // The toolbar gets the SafePath colour style and an up arrow; no title is set here.
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.themeResId = Style2.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }
}
