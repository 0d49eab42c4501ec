/*
 * Hosts the Compose screen that edits custom time limits for one profile and category, both read
 * from intent extras in onCreate; bad extras close the screen with an error. Input events pass
 * through handleInputEvent: Close and Save hand a UI state to submitChanges, and the rest go to
 * the view model. Back presses, Close, Save and each finishLoading emission all end in
 * finishAfterSave or finishWithError. That makes the view model's errorState decide whether the
 * screen closes plainly or with the generic error message.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.google.firebase.sessions.k0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.OnBackPressedListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class EditCustomTimeLimitsActivity : Hilt_EditCustomTimeLimitsActivity() {

    // Saves the pending changes on back; returns true when there is nothing to save
    private val onBackPressedListener = OnBackPressedListener { handleCallback(this) }

    val viewModel: EditCustomTimeLimitsViewModel by viewModels()

    var parentalControlCategoryId: Int? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Close carries no state of its own, so it submits the view model's current state, and does
     * nothing when that state is null.
     */
    private val handleInputEvent: (EditCustomTimeLimitsUiEvent) -> Unit = { event ->
        when (event) {
            is EditCustomTimeLimitsUiEvent.Close -> (viewModel.uiState.value as EditCustomTimeLimitsUiState?)?.let { submitChanges(it) }
            is EditCustomTimeLimitsUiEvent.Save -> submitChanges(event.uiState)
            else -> viewModel.onUiEvent(event)
        }
    }

    private fun initializeData() {
        // A missing category extra yields unknownCategoryId (-1) and a missing profile extra
        // yields UNKNOWN_PROFILE_ID; either sentinel makes the check below throw.
        parentalControlCategoryId = intent.getIntExtra(
            "EXTRA_PARENTAL_CONTROL_CATEGORY_ID",
            unknownCategoryId
        )
        val profileId = intent.getLongExtra(
            "EXTRA_PROFILE_ID",
            ProfileConstants.UNKNOWN_PROFILE_ID
        )
        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID &&
            parentalControlCategoryId != unknownCategoryId
        ) {
            parentalControlCategoryId?.let {
                viewModel.init(
                    profileId,
                    it
                )
            }
        } else {
            // Thrown rather than returned, so onCreate's catch logs it and closes the screen with
            // the error message.
            throw Exception("Invalid argument(s): $profileId, $parentalControlCategoryId")
        }
    }

    /**
     * With confirmOverwrite left false, a ChildOverwriteException from the view model keeps the
     * screen open, while any other throwable is logged and closes it with the error message.
     */
    private fun submitChanges(uiState: EditCustomTimeLimitsUiState, confirmOverwrite: Boolean = false) {
        try {
            viewModel.saveTimeLimits(uiState, confirmOverwrite)
            // finish runs only after saveTimeLimits returns without throwing; a save that failed
            // (errorState) closes with the generic error message instead.
            finishAfterSave()
        } catch (e: EditCustomTimeLimitsViewModel.ChildOverwriteException) {
            // Stay on the screen
        } catch (e: Throwable) {
            Timber.e(e)
            finishWithError()
        }
    }

    @Composable
    private fun Screen() {
        DSTheme {
            val uiState by viewModel.uiState.collectAsState()
            val loadingState by viewModel.loadingState.collectAsState()
            com.google.firebase.crashlytics.internal.common.b(uiState, loadingState, handleInputEvent)
        }
    }

    private fun finishAfterSave() {
        // Only an errorState of exactly true shows the error message; false or null finishes
        // quietly.
        if (viewModel.errorState.value == true) finishWithError() else finish()
    }

    fun finishWithError() {
        k0.showOnNextScreen(application, getString(StringResourceIds.error_generic_snackbar))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedListener(onBackPressedListener)
        try {
            initializeData()
        } catch (e: Throwable) {
            Timber.e(e)
            finishWithError()
        }
        // Every value that finishLoading emits closes the screen through finishAfterSave, whatever
        // the value is.
        lifecycleScope.launch {
            viewModel.finishLoading.collectLatest {
                finishAfterSave()
            }
        }
        setContent {
            Screen()
        }
    }

    override fun setToolbar() {
        // Do nothing
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Sentinel passed as the getIntExtra default and compared against in initializeData.
         */
        const val unknownCategoryId = -1

        @JvmStatic
        fun handleCallback(activity: EditCustomTimeLimitsActivity): Boolean {
            // When a state is present, submitChanges decides whether the screen finishes, and
            // false is returned whatever that outcome is.
            val uiState = activity.viewModel.uiState.value as EditCustomTimeLimitsUiState?
            return if (uiState != null) {
                activity.submitChanges(uiState)
                false
            } else {
                true
            }
        }
    }
}
