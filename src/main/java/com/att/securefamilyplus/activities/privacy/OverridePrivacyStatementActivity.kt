/*
 * Chooses which privacy statement UI to show when the activity is created, and adds profile
 * loading with error reporting on top of its generated Hilt base class. The shared
 * PrivacyViewModel supplies the UI state for the Compose layout, and also the profile service and
 * scheduler provider used when the owner profile is fetched.
 */
package com.att.securefamilyplus.activities.privacy

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import com.att.halox.common.base.BaseErrorHandler
import com.att.securefamilyplus.helpers.AppRole
import com.att.securefamilyplus.helpers.AppTypeHelper
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType

/**
 * Privacy statement screen that shows a kid-specific layout when the app runs as a child app.
 */
class OverridePrivacyStatementActivity : Hilt_OverridePrivacyStatementActivity() {

    /**
     * Created lazily by viewModels() on first access, so it cannot be read before the activity is
     * attached; the Compose content and getOwnerProfile share this one instance.
     */
    @VisibleForTesting
    internal val viewModel: PrivacyViewModel by viewModels()

    private fun setChildContent() {
        setContent {
            DSTheme {
                val uiState = viewModel.uiState.collectAsState()
                PrivacyStatementScreen(::onUiEvent, uiState.value)
            }
        }
    }

    override fun handlerLoginMessage(errorType: ErrorType) {
        showErrorDialogListener(kotlin.reflect.f0.errorMessage(this, errorType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the AppRole.Companion result gets the Compose screen; every other role falls back
        // to the base class's no-argument setContent.
        if (AppTypeHelper.resolveAppType(this) == AppRole.Companion) {
            setChildContent()
        } else {
            setContent()
        }
    }

    override fun getOwnerProfile() {
        // Starts a fetch of the current profile on the view model's schedulers without waiting for
        // it; errors reach BaseErrorHandler before the empty error callback absorbs them, and the
        // base implementation still runs afterwards.
        RxSchedulers.applySchedulers(
            (viewModel.profileService as ProfileServiceImpl).observeCurrentProfile(),
            viewModel.schedulerProvider
        )
                .doOnError(BaseErrorHandler(this))
                .subscribe({ }, { })
        super.getOwnerProfile()
    }
}
