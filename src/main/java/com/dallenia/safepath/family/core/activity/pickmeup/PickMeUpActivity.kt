/*
 * Decides which pick-me-up screen to show. On creation it inflates its layout, reads the device id
 * from the intent and asks the service for existing requests on the I/O scheduler. If any request
 * exists it shows an unavailable screen. Otherwise it fetches the available adults and shows
 * either a no-adults screen or the device selection screen. Both subscriptions are held in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.detail.toErrorMessage
import com.dallenia.safepath.family.core.data.model.PickMeUpDeviceRole
import com.dallenia.safepath.family.core.data.model.PickMeUpUnavailableType
import com.dallenia.safepath.family.core.fragment.pickmeup.PickMeUpDeviceSelectFragment
import com.dallenia.safepath.family.core.fragment.pickmeup.PickMeUpUnavailableFragment
import com.dallenia.safepath.family.core.helpers.FragmentNavigator
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class PickMeUpActivity : BaseActivity() {
    private val compositeDisposable = CompositeDisposable()
    lateinit var viewModel: PickMeUpViewModel
    lateinit var schedulerProvider: SchedulerProvider
    private var udid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before checkForErrors, which reads the lateinit viewModel and
        // schedulerProvider; reading a lateinit property that was never set throws.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pick_me_up, null, false)
        // Fails fast, naming the resource, if the layout lacks the container that
        // openPickMeUpFragment later fills.
        if (view.findViewById<FrameLayout>(R.id.fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
        setContentView(view as LinearLayout)
        // Stays null if the intent has no such extra; the value is passed unchanged to the device
        // selection fragment.
        udid = intent?.getStringExtra("EXTRA_DEVICE_UDID")
        checkForErrors()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any in-flight request from delivering its callbacks to this destroyed
        // activity.
        compositeDisposable.dispose()
    }

    override fun setToolbar() { /* No toolbar for this activity */
    }

    private fun checkForErrors() {
        // The dialog stays up across both requests; success paths hide it in openPickMeUpFragment
        // and error paths hide it directly.
        showProgressDialog(true)
        compositeDisposable.add(viewModel.pickMeUpService.getAll(PickMeUpDeviceRole.Any)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({ existingRequests ->
                if (existingRequests.isNotEmpty()) {
                    openPickMeUpFragment(PickMeUpUnavailableFragment.newInstance(
                        PickMeUpUnavailableType.RequestAlreadyInProgress
                    ))
                } else {
                    checkForAvailableParents()
                }
            }, { error ->
                Timber.i("Error retrieving pick me up request list from server")
                showProgressDialog(false)
                // The dialog's callback reruns the whole check from the start, then returns true.
                showErrorDialog(error.toErrorMessage()) { checkForErrors();true }
            }))
    }

    private fun checkForAvailableParents() {
        // Reached only when no request already exists; the response goes through
        // AvailableAdultsMapper before the emptiness check.
        compositeDisposable.add(viewModel.pickMeUpService.availableAdults()
            .map(AvailableAdultsMapper(viewModel))
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({ response ->
                if (response.isEmpty()) {
                    openPickMeUpFragment(PickMeUpUnavailableFragment.newInstance(
                        PickMeUpUnavailableType.NoAdultMembers
                    ))
                } else {
                    openPickMeUpFragment(PickMeUpDeviceSelectFragment.newInstance(udid))
                }
            }, { error ->
                Timber.i("Error retrieving available adults list from server")
                showProgressDialog(false)
                // Unlike the error in checkForErrors, this error dialog is given no retry
                // callback.
                showErrorDialog(error.toErrorMessage())
            }))
    }

    private fun openPickMeUpFragment(fragment: Fragment) {
        // Hides the progress dialog shown in checkForErrors, then shows the fragment in the
        // container verified in onCreate.
        showProgressDialog(false)
        FragmentNavigator(this, R.id.fragment_container).show(fragment)
    }
}
