/*
 * Renders the set-up-device screen body: a header titled with the profile name, a send-invite-code
 * card, a scan-QR-code card and, unless uiState.hideSkipButton is set, a skip button. Each card
 * and the button get their click handler from their own remembered group, rebuilt only when
 * onEvent is a new instance, so taps reach the current callback. The cards' start and end content
 * come from SetUpDeviceScreenSingletons and are shared by every call, and paddingValues feeds only
 * the call placed before the skip button.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceUiState
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.card.CardComponent
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

class SetUpDeviceScreenContent(
    private val uiState: SetUpDeviceUiState,
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Function4<f0, DialogStateHolder, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: f0,
        dialogState: DialogStateHolder,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller left the bits under 0x0e unset, the composer is asked whether
        // paddingValues changed, adding 4 if it did and 2 if not; changed = 0 with unchanged
        // padding gives i = 2.
        val i = if (changed and 0x0000000e == 0) {
            changed or if (composer.changed(paddingValues)) {
                0x00000004
            } else {
                0x00000002
            }
        } else changed
        // The body is skipped only when i masked with 0x28b equals 130 and the composer may skip;
        // 130 includes 0x80, which the step above never adds, so changed = 0 always runs the body
        // (i = 2 or 4 masks to 2 or 0).
        if ((i and 0x0000028b) != 130 || !composer.skipping) {
            // Only the title argument is given; its text takes uiState.profileName as an argument,
            // and every other slot is passed null.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                UITextResource(StringResourceIds.set_up_device_title, uiState.profileName),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                0,
                0,
                2043,
            )
            com.bumptech.glide.c.k(64, composer, 6)
            val sendInviteCodeText = UITextResource(StringResourceIds.set_up_device_send_invite_code)
            val sendInviteCodeDescription = UITextResource(StringResourceIds.set_up_device_send_invite_code_description)
            composer.startReplaceableGroup(-1410854296)
            // Rebuilt when onEvent is a different instance or the slot is empty, so a new callback
            // from the caller replaces the old handler on the next recomposition.
            val sendInviteCodeChanged = composer.changedInstance(onEvent)
            var sendInviteCodeClick = composer.rememberedValue()
            if (sendInviteCodeChanged || sendInviteCodeClick == Composer.Empty) {
                sendInviteCodeClick = SendInviteCodeCardClick(onEvent)
                composer.updateRememberedValue(sendInviteCodeClick)
            }
            composer.endReplaceableGroup()
            CardComponent.renderCard(
                SetUpDeviceScreenSingletons.sendInviteCodeStartContent,
                sendInviteCodeText,
                null,
                sendInviteCodeDescription,
                null,
                false,
                null,
                SetUpDeviceScreenSingletons.sendInviteCodeEndContent,
                sendInviteCodeClick as () -> Unit,
                composer,
                12582918,
                116,
            )
            val scanQrCodeText = UITextResource(StringResourceIds.set_up_device_scan_qr_code)
            // Unlike the send card, the QR description is formatted with the profile name.
            val scanQrCodeDescription = UITextResource(StringResourceIds.set_up_device_scan_qr_code_description, uiState.profileName)
            composer.startReplaceableGroup(-1410853309)
            // Same rule as the send card handler, under its own group key so the two handlers keep
            // separate slots.
            val scanQrCodeChanged = composer.changedInstance(onEvent)
            var scanQrCodeClick = composer.rememberedValue()
            if (scanQrCodeChanged || scanQrCodeClick == Composer.Empty) {
                scanQrCodeClick = ScanQrCodeClick(onEvent)
                composer.updateRememberedValue(scanQrCodeClick)
            }
            composer.endReplaceableGroup()
            CardComponent.renderCard(
                SetUpDeviceScreenSingletons.scanQrCodeStartContent,
                scanQrCodeText,
                null,
                scanQrCodeDescription,
                null,
                false,
                null,
                SetUpDeviceScreenSingletons.scanQrCodeEndContent,
                scanQrCodeClick as () -> Unit,
                composer,
                12582918,
                116,
            )
            // Everything in this block, including the call that takes paddingValues and the
            // trailing spacing call, is left out when hideSkipButton is true.
            if (!uiState.hideSkipButton) {
                // Only the bits of i under mask 0x0e are passed on, so this call learns whether
                // paddingValues changed without the caller's other flags.
                com.bumptech.glide.c.t(paddingValues, 0.0F, false, composer, i and 0x0000000e, 3)
                val skipText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.set_up_device_skip_button, composer)
                composer.startReplaceableGroup(-1410852917)
                // The skip handler follows the same rebuild-on-new-onEvent rule as the card
                // handlers.
                val skipChanged = composer.changedInstance(onEvent)
                var skipClick = composer.rememberedValue()
                if (skipChanged || skipClick == Composer.Empty) {
                    skipClick = SkipButtonClick(onEvent)
                    composer.updateRememberedValue(skipClick)
                }
                composer.endReplaceableGroup()
                ButtonComponent.renderButton(
                    skipText,
                    ButtonStyle.SECONDARY,
                    false,
                    true,
                    false,
                    skipClick as () -> Unit,
                    composer,
                    27696,
                    4,
                )
                com.bumptech.glide.c.k(8, composer, 6)
            }
        } else {
            // The earlier output is kept as it was, so no handler is rebuilt and no card is
            // redrawn.
            composer.skipToGroupEnd()
        }
    }
}
