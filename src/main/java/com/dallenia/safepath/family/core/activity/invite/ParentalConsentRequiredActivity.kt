/*
 * Shows the members whose consent is needed and lets the parent go back or decline, which removes
 * the profile. On start it loads child and home profiles off the calling thread, sorts them by
 * name and shows them in a grid. The delete button only opens a dialog, and declineLegalDocuments
 * does the server call. That call shows progress while it runs and on success closes the screen
 * with RESULT_OK. On failure, a 409 conflict with a readable body gets an "already provided" or
 * "already declined" dialog, and any other failure gets the generic error dialog. Both
 * subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.adapter.ProfileAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.LegalDocumentErrorResponse
import com.dallenia.safepath.family.core.databinding.ActivityConsentRequiredBinding
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
open class ParentalConsentRequiredActivity : Hilt_ParentalConsentRequiredActivity() {

    private val viewModel: ProfileViewModel2 by viewModels()
    /**
     * Built on first access in onCreate, and every later access reuses the same view tree.
     */
    private val binding by lazy { ActivityConsentRequiredBinding.inflate(layoutInflater) }
    /**
     * Cleared in onDestroy so that neither the profile load nor the decline can call back into a
     * finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so it fires each time the screen comes back to the foreground, not
        // only when it is created.
        analytics.trackScreenView("ParentalControlsConsentRequiredPgView", null)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun setToolbar() {
        val toolbarHelper = ToolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    private fun initViews() {
        ViewCompat.setAccessibilityHeading(binding.toolbarTitle, true)
        setRecyclerView()

        binding.returnButton.setOnClickListener { onReturnClick(it) }
        binding.deleteButton.setOnClickListener { onDeleteClick(it) }
    }

    private fun onReturnClick(view: View) {
        sendOnReturnAnalyticEvent()
        // Leaves without calling setResult, unlike closeActivity, so the caller does not receive
        // RESULT_OK on this path.
        onBackPressed()
    }

    private fun onDeleteClick(view: View) {
        onDeleteClicked()
    }

    private fun onDeleteClicked() {
        analytics.broadcastEvent("ProfileRemoveBtn")
        // Nothing is removed here; this only shows the confirmation dialog.
        showDialog(ParentalConsentDeleteDialogSetup(this))
    }

    fun declineLegalDocuments() {
        // The progress dialog appears when the call is subscribed, and doFinally hides it after
        // success, error or disposal, so it cannot stay on screen.
        compositeDisposable.add(
            viewModel.declineLegalDocuments()
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { hideProgressOnDecline() }
                .subscribe({ onDeclineSuccess() }, { showParentalConsentErrorDialog(it) })
        )
    }

    private fun hideProgressOnDecline() {
        showProgressDialog(false)
    }

    private fun onDeclineSuccess() {
        analytics.broadcastEvent("ProfileRemoveSuccess")
        closeActivity()
    }

    /**
     * This blocks the calling thread until the profile list arrives, so it is run on a background
     * thread. Only child and home profiles are kept.
     */
    private fun getChildAndHomeBaseProfiles(): List<Profile> =
        viewModel.profileService.all
            .filter { it.type == ProfileType.Child || it.type == ProfileType.Home }

    private fun setRecyclerView() {
        val adapter = ProfileAdapter(requestManager)
        binding.membersRecycler.layoutManager =
            GridLayoutManager(applicationContext, 4)
        binding.membersRecycler.adapter = adapter
        // fromCallable postpones the blocking profile lookup until subscription, on the threads
        // chosen by applySingleSchedulers. The list is sorted by name in ascending order before it
        // reaches the adapter.
        compositeDisposable.add(
            RxSchedulers.applySingleSchedulers(
                Single.fromCallable { getChildAndHomeBaseProfiles().sortedBy { it.name } },
                schedulerProvider
            )
                .subscribe({ profiles -> adapter.submitList(profiles) }, { e -> showErrorDialog(errorTypeOf(e)) })
        )
    }

    fun showParentalConsentErrorDialog(error: Throwable) {
        // Expects every decline error to be a RepositoryException. Without an HTTP response, only
        // the generic dialog for the error type can be shown.
        val response = (error as RepositoryException).response
        if (response == null) {
            showErrorDialog(errorTypeOf(error))
            return
        }
        response.let {
            // The error body can be read only once. Gson returns null for null input, so a missing
            // body leads to the generic branch.
            val legalDocumentErrorResponse = gson.fromJson(
                it.errorBody()?.string(),
                LegalDocumentErrorResponse::class.java
            )

            // Only a 409 whose body parsed gets the specific dialog. A 500, or a 409 without a
            // body, falls back to errorTypeOf.
            if (it.code() == 409 && legalDocumentErrorResponse != null) {
                // A null or empty name uses the "admin unknown" string instead.
                val adminName = if (!legalDocumentErrorResponse.name.isNullOrEmpty())
                    legalDocumentErrorResponse.name!!
                else
                    getString(R.string.parental_consent_dialog_admin_unknown)

                // A PARENTAL_CONSENT_ACCEPTED code picks "already provided", and any other code,
                // including an unknown one, picks "already declined".
                val title = getString(
                    if (legalDocumentErrorResponse.code == ConsentErrorCode.PARENTAL_CONSENT_ACCEPTED.code)
                        R.string.parental_consent_already_provided_dialog_title
                    else
                        R.string.parental_consent_already_declined_dialog_title
                )

                // adminName is the format argument for whichever message string is chosen.
                val message = getString(
                    if (legalDocumentErrorResponse.code == ConsentErrorCode.PARENTAL_CONSENT_ACCEPTED.code)
                        R.string.parental_consent_already_provided_dialog_message
                    else
                        R.string.parental_consent_already_declined_dialog_message, adminName
                )

                // Confirming the conflict dialog closes the screen, because there is nothing left
                // to decline.
                showErrorDialog(title, message) { closeActivity() }
            } else {
                showErrorDialog(errorTypeOf(error))
            }
        }
    }

    /**
     * Open so that a subclass can send a different return event.
     */
    open fun sendOnReturnAnalyticEvent() {
        analytics.broadcastEvent("ParentalControlReturnBtn")
    }

    fun closeActivity() {
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /** The conflict dialog closed (DialogDismissListener kind 11): the screen closes with RESULT_OK. */
        @JvmStatic
        fun closeOnDialogDismiss(activity: ParentalConsentRequiredActivity, dialog: android.content.DialogInterface?) {
            activity.closeActivity()
        }
    }
}
