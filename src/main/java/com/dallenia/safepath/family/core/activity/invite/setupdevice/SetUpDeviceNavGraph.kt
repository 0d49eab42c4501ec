/*
 * Passes three route names to f.F, each paired with a composable lambda. Every lambda reads one
 * view-state flow from activity.viewModel, collects it as state, casts the current value to its
 * screen's UI state type, and hands it to the screen with a SetUpDeviceEventHandler. The handler
 * kinds 0, 1 and 2 match the three routes in order, so events from each screen reach the matching
 * activity method. Reordering or renumbering the kinds would send events to the wrong handler.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import com.afollestad.materialdialogs.utils.a
import kotlinx.coroutines.flow.h1

class SetUpDeviceNavGraph(private val activity: SetUpDeviceActivity) :
    (androidx.navigation.r0) -> Unit {
    override fun invoke(navGraphBuilder: androidx.navigation.r0) {
        androidx.work.impl.model.f.F(navGraphBuilder, "SetUpDeviceScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(
                1250024133, true, { _: androidx.compose.animation.w, _: androidx.navigation.j, composer: androidx.compose.runtime.m, _: Int ->
                    val setUpDeviceViewState: h1 = activity.viewModel.SetUpDeviceViewState
                    // If the flow holds anything other than a SetUpDeviceUiState, the cast throws
                    // ClassCastException; kind 0 sends events to onSetUpDeviceUiEvent.
                    androidx.work.impl.model.f.l(
                        com.bumptech.glide.DisplayHelpers.collectAsState(
                            kotlinx.coroutines.flow.m0(setUpDeviceViewState),
                            composer
                        ).value as SetUpDeviceUiState, SetUpDeviceEventHandler(activity, 0), composer, 0
                    )
                })
        )
        androidx.work.impl.model.f.F(navGraphBuilder, "SendInviteCodeScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(
                179620540, true, { _: androidx.compose.animation.w, _: androidx.navigation.j, composer: androidx.compose.runtime.m, _: Int ->
                    val sendInviteCodeViewState: h1 = activity.viewModel.SendInviteCodeViewState
                    // The value must be a SendInviteCodeUiState; kind 1 sends events to
                    // onSendInviteCodeUiEvent.
                    androidx.work.impl.j0.o(
                        com.bumptech.glide.DisplayHelpers.collectAsState(
                            kotlinx.coroutines.flow.m0(sendInviteCodeViewState),
                            composer
                        ).value as SendInviteCodeUiState, SetUpDeviceEventHandler(activity, 1), composer, 8
                    )
                })
        )
        androidx.work.impl.model.f.F(navGraphBuilder, "ScanQRCodeScreen",
            androidx.compose.runtime.internal.composableLambdaInstance(
                -1567397251, true, { _: androidx.compose.animation.w, _: androidx.navigation.j, composer: androidx.compose.runtime.m, _: Int ->
                    val scanQRCodeViewState: h1 = activity.viewModel.ScanQRCodeViewState
                    // The value must be a ScanQRCodeUiState; kind 2 falls into the else branch,
                    // which sends events to onScanQRCodeUiEvent.
                    kotlin.reflect.f0.n(
                        com.bumptech.glide.DisplayHelpers.collectAsState(
                            kotlinx.coroutines.flow.m0(scanQRCodeViewState),
                            composer
                        ).value as ScanQRCodeUiState, SetUpDeviceEventHandler(activity, 2), composer, 0
                    )
                })
        )
    }

}
