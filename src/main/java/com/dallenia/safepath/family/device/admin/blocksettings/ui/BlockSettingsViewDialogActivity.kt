/*
 * Shows a one-button dialog built from fixed drawable and string resources, and turns the two
 * events it reports into actions. When the dialog opens, an analytics event goes out through the
 * view model. When the button is confirmed, the home screen is launched and the activity finishes.
 * The activity keeps no state of its own; it only maps events to actions.
 */
package com.dallenia.safepath.family.device.admin.blocksettings.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.designsystem.common.utils.models.IconImage
import com.dallenia.safepath.family.device.admin.R
import com.dallenia.safepath.family.device.admin.api.AnalyticsEvent
import com.dallenia.safepath.family.device.admin.blocksettings.models.BlockSettingViewUiEvent
import com.dallenia.safepath.family.device.admin.blocksettings.models.BlockSettingsViewUiData
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
open class BlockSettingsViewDialogActivity : Hilt_BlockSettingsViewDialogActivity() {

    private val viewModel: BlockSettingsViewDialogViewModel by viewModels()

    /**
     * The home launcher is started before finishing, so the user lands on the home screen instead
     * of going back to the activity underneath.
     */
    private fun closeView() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
        finish()
    }

    private fun onUiEvent(uiEvent: BlockSettingViewUiEvent) {
        when (uiEvent) {
            BlockSettingViewUiEvent.OnConfirmationButtonClicked -> {
                Timber.i("OnConfirmationButtonClicked")
                closeView()
            }

            BlockSettingViewUiEvent.OnViewOpened -> {
                Timber.i("OnViewOpened")
                // The flag is passed as true, overriding the view model's default of false.
                viewModel.sendAnalytics(AnalyticsEvent.ACCESSIBILITY_REMOVAL_PREVENTION_PG_VIEW, true)
            }
        }
    }

    /**
     * Open, so a subclass may render other content; onCreate always goes through this method.
     */
    @Composable
    open fun RootComposable() = BlockSettingsViewScreen(
        uiData = BlockSettingsViewUiData(
            image = IconImage(R.drawable.ic_disable_actions, null),
            title = R.string.accessibility_dialog_title,
            body = R.string.accessibility_dialog_body,
            buttonText = R.string.accessibility_dialog_confirmation_button_text,
        ),
        onEvent = ::onUiEvent
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RootComposable()
        }
    }
}
