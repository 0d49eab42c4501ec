/*
 * Builds the main screen-time layout: an optional master switch, a scaffold whose animated content
 * follows the enabled state, and a discard-or-save dialog shown while the shared flag is true. The
 * switch's back handler and the dialog's handler share the same showDialog and dialogType states,
 * so values one writes are what the other reads. Events from every control leave through the
 * single onEvent callback.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.afollestad.materialdialogs.utils.a
import com.bumptech.glide.c
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.activity.screentime.data.ControlConfigurationSettings
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.component.masterswitch.MasterSwitchComponent

class ScreenTimeBaseContent(
    private val configurationSettings: ControlConfigurationSettings,
    private val state: ScreenTimeState,
    private val showDialog: MutableState<Boolean>,
    private val dialogType: MutableState<DiscardOrSaveChoice>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function3<f0, Composer, Int, Unit> {

    override fun invoke(scope: f0, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            c.k(8, composer, 6)
            composer.startReplaceableGroup(607223557)
            // The switch and the call after it are emitted only when disabling is allowed. The
            // replaceable group still opens and closes in either case, so slot positions stay
            // stable.
            if (configurationSettings.isDisableAllowed) {
                val component: MasterSwitchComponent = MasterSwitchComponent.instance
                @Suppress("UNCHECKED_CAST")
                val backDialogType = dialogType as MutableState<DiscardOrSaveChoice?>
                component.MasterSwitch(
                    state.isEnabled,
                    false,
                    a.A0(
                        StringResourceIds.screen_time_activity_switch_title,
                        composer
                    ),
                    null,
                    null,
                    null,
                    ScreenTimeBackHandler(showDialog, backDialogType, state, onEvent),
                    composer,
                    0,
                    58
                )
                c.k(16, composer, 6)
            }
            composer.endReplaceableGroup()
            ComposeUpdater.Scaffold(
                state.isEnabled,
                null,
                null,
                null,
                "",
                null,
                a.z(composer, 1678910777, ScreenTimeAnimatedContent(state, configurationSettings, onEvent)),
                composer,
                1597440,
                46
            )
            // Reading showDialog.value during composition means that setting the flag from the
            // back handler triggers recomposition and shows the dialog.
            if (showDialog.value) {
                val prepDialogType: DiscardOrSaveChoice = dialogType.value
                composer.startReplaceableGroup(607224552)
                // The handler is rebuilt only when onEvent changes or nothing is stored yet, so
                // recompositions reuse one instance.
                val invalid: Boolean = composer.changed(onEvent)
                var rememberedValue: Any? = composer.rememberedValue()
                if (invalid || rememberedValue === Composer.Empty) {
                    rememberedValue = DialogEventHandler(showDialog, onEvent)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onChoice = rememberedValue as (ScreenTimeEvent) -> Unit
                composer.endReplaceableGroup()
                BillingDebugUtils.DiscardOrSaveDialog(prepDialogType, onChoice, composer, 0)
            }
        }
    }
}
