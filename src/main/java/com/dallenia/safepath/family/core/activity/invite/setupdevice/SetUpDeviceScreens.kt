/*
 * Compose screens for adding a phone to a profile: a chooser screen, an invite-code screen and a
 * QR-code screen. Each is drawn inside SetUpDeviceFrame, which adds back and optional skip
 * buttons. The screens keep no state of their own except whether the country menu is open. They
 * read everything from the state object passed in and report every click or text edit by calling
 * onEvent with an event object, so the caller must update the state before anything on screen
 * changes. Dialogs are composed after the frame so they sit above it, and closing them is also
 * sent as an event.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.Country
import java.util.Locale

/** Closes the dialog that the invite code screen shows (its explanation or the invite-sent one). */
object OnCloseSendInviteCodeDialog : SetUpDeviceEvent()

/**
 * The first screen: the profile's name and the two ways to add the phone (an invite code, or a
 * QR code that the phone scans), with back and skip.
 */
@Composable
fun SetUpDeviceScreen(state: SetUpDeviceUiState, onEvent: (Any) -> Unit) {
    /**
     * This screen and the QR screen send OnSkipClicked for skip, while the invite-code screen
     * sends OnSkipButtonClicked; back is OnBackButtonClicked on all three.
     */
    SetUpDeviceFrame(
        showLoading = state.showLoading,
        hideSkipButton = state.hideSkipButton,
        onBack = { onEvent(OnBackButtonClicked.INSTANCE) },
        onSkip = { onEvent(OnSkipClicked.INSTANCE) },
    ) {
        // The title string takes the profile's name as its format argument.
        Text(
            text = stringResource(R.string.set_up_device_title, state.profileName),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(text = stringResource(R.string.set_up_device_message))
        Button(
            onClick = { onEvent(OnSendInviteCodeClicked.INSTANCE) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.set_up_device_send_invite_code))
        }
        // Both choices only send an event; which screen comes next is up to whoever receives it.
        OutlinedButton(
            onClick = { onEvent(OnScanQRCodeClicked.INSTANCE) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.set_up_device_scan_qr_code))
        }
    }
}

/**
 * The invite code screen: the code, a phone number (with its country) or an email address to
 * send it to, the contact picker, and the explanation and invite-sent dialogs.
 */
@Composable
fun SendInviteCodeScreen(state: SendInviteCodeUiState, onEvent: (Any) -> Unit) {
    // Loading and skip visibility come straight from the state here, whereas the QR screen derives
    // loading from an empty otp.
    SetUpDeviceFrame(
        showLoading = state.showLoading,
        hideSkipButton = state.hideSkipButton,
        onBack = { onEvent(OnBackButtonClicked.INSTANCE) },
        onSkip = { onEvent(OnSkipButtonClicked.INSTANCE) },
    ) {
        Text(
            text = stringResource(R.string.set_up_device_send_invite_code_title, state.profileName),
            style = MaterialTheme.typography.headlineSmall,
        )
        // The otp is passed as it stands, so while it is still empty the string's argument is
        // empty too.
        Text(text = stringResource(R.string.set_up_device_code, state.otp), fontWeight = FontWeight.Bold)
        Text(text = stringResource(R.string.set_up_device_send_invite_code_message))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Picking a country only sends OnCountrySelected; the button keeps showing
            // state.country until the caller puts the new country into the state.
            CountryPicker(state.country) { onEvent(OnCountrySelected(it)) }
            // The field is controlled: each keystroke sends OnPhoneNumberChanged, and the text
            // shown changes only when state.phoneNumber does; weight(1f) gives it the width the
            // country button leaves.
            OutlinedTextField(
                value = state.phoneNumber,
                onValueChange = { onEvent(OnPhoneNumberChanged(it)) },
                label = { Text(text = stringResource(R.string.set_up_device_phone_hint)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        // When email invites are off this field is not drawn, but the send button below still
        // reads state.email.
        if (state.isInviteByEmailEnabled) {
            OutlinedTextField(
                value = state.email,
                onValueChange = { onEvent(OnEmailChanged(it)) },
                label = { Text(text = stringResource(R.string.set_up_device_email_hint)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        TextButton(onClick = { onEvent(OnOpenContactsClicked.INSTANCE) }) {
            Text(text = stringResource(R.string.set_up_device_open_contacts))
        }
        // Enabled only with an otp and at least one non-blank address; for example, a phone of
        // spaces with an empty email leaves it disabled, while any visible character in either
        // field enables it.
        Button(
            onClick = { onEvent(OnSendInviteButtonClicked.INSTANCE) },
            enabled = state.otp.isNotEmpty() && (state.phoneNumber.isNotBlank() || state.email.isNotBlank()),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.set_up_device_send))
        }
    }
    // The explanation dialog wins when both flags are set; the invite-sent dialog needs
    // showDefaultDialog and a dialogType of DEFAULT together, so EXPLANATION or InitialDialogType
    // shows nothing in that branch, and both dialogs close with the same event.
    if (state.showExplanationDialog) {
        SetUpDeviceDialog(
            title = stringResource(R.string.set_up_device_send_invite_code),
            text = stringResource(R.string.set_up_device_send_invite_code_explanation),
        ) { onEvent(OnCloseSendInviteCodeDialog) }
    } else if (state.showDefaultDialog && state.dialogType == DialogType.DEFAULT) {
        SetUpDeviceDialog(
            title = stringResource(R.string.set_up_device_invite_sent_title),
            text = stringResource(R.string.set_up_device_invite_sent, state.profileName),
        ) { onEvent(OnCloseSendInviteCodeDialog) }
    }
}

/** The QR code screen: the invite's otp as a QR code for the new phone to scan. */
@Composable
fun ScanQRCodeScreen(state: ScanQRCodeUiState, onEvent: (Any) -> Unit) {
    // Loading here means there is no otp yet: the spinner shows until state.otp is non-empty.
    SetUpDeviceFrame(
        showLoading = state.otp.isEmpty(),
        hideSkipButton = state.hideSkipButton,
        onBack = { onEvent(OnBackButtonClicked.INSTANCE) },
        onSkip = { onEvent(OnSkipClicked.INSTANCE) },
    ) {
        Text(
            text = stringResource(R.string.set_up_device_scan_qr_code_title, state.profileName),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(text = stringResource(R.string.set_up_device_scan_qr_code_message))
        // The image and the code text appear only once there is an otp, so qrCodeBitmap is never
        // called with an empty string.
        if (state.otp.isNotEmpty()) {
            // Keyed on the otp, the bitmap is built once per otp and reused across recompositions
            // rather than re-encoded on each one.
            val bitmap = remember(state.otp) { qrCodeBitmap(state.otp) }
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = stringResource(R.string.set_up_device_code, state.otp),
                modifier = Modifier.size(240.dp).align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(R.string.set_up_device_code, state.otp),
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }
    // This screen has only the explanation dialog, which closes with its own event.
    if (state.showExplanationDialog) {
        SetUpDeviceDialog(
            title = stringResource(R.string.set_up_device_scan_qr_code),
            text = stringResource(R.string.set_up_device_scan_qr_code_explanation),
        ) { onEvent(OnCloseScanQRCodeExplanationDialog.INSTANCE) }
    }
}

/** Back and skip above the screen's content, and a spinner over it while loading. */
@Composable
private fun SetUpDeviceFrame(
    showLoading: Boolean,
    hideSkipButton: Boolean,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // The Box lets the spinner, composed after the Column, sit centred on top of the content
    // instead of taking a place in the column's flow.
    Surface(modifier = Modifier.fillMaxSize()) {
        Box {
            // Padding comes after verticalScroll, so it lies inside the scrolled area and scrolls
            // with the content; spacedBy puts 16dp between the button row and each item that the
            // screen adds.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // SpaceBetween keeps back at the left and skip at the right; when skip is hidden,
                // back stays alone on the left.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = onBack) {
                        Text(text = stringResource(R.string.set_up_device_back))
                    }
                    if (!hideSkipButton) {
                        TextButton(onClick = onSkip) {
                            Text(text = stringResource(R.string.skip))
                        }
                    }
                }
                content()
            }
            // While loading, the content stays drawn beneath the centred spinner.
            if (showLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * An alert with a title, a text and one OK button; pressing OK and dismissing the dialog any other
 * way both call onDismiss, so the caller gets the same event either way.
 */
@Composable
private fun SetUpDeviceDialog(title: String, text: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.ok))
            }
        },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}

/** The selected country's calling code; a click lists the regions that phone numbers support. */
@Composable
private fun CountryPicker(country: Country, onSelected: (Country) -> Unit) {
    // Whether the menu is open is held only here, so it resets to closed when the picker leaves
    // the composition.
    var expanded by remember { mutableStateOf(false) }
    // Built once while the picker stays composed, because remember has no keys: every region
    // PhoneNumberUtil supports, named in the default locale, paired with its calling code (for
    // example, 33 for region FR) and sorted by name.
    val countries = remember {
        val util = PhoneNumberUtil.getInstance()
        util.supportedRegions
            .map { region -> Country(Locale("", region).displayCountry, region, util.getCountryCodeForRegion(region)) }
            .sortedBy { it.name }
    }
    Box {
        TextButton(onClick = { expanded = true }) {
            // The button shows the country's ISO value and then its calling code after a plus
            // sign.
            Text(text = "${country.getISO()} +${country.code}")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Choosing an item closes the menu first and then reports the chosen country.
            countries.forEach { item ->
                DropdownMenuItem(
                    text = { Text(text = "${item.name} +${item.code}") },
                    onClick = {
                        expanded = false
                        onSelected(item)
                    },
                )
            }
        }
    }
}

/** Draws the text as a black-on-white QR code. */
private fun qrCodeBitmap(text: String): Bitmap {
    // The bit matrix, and so the bitmap, is requested at a fixed 512 by 512.
    val size = 512
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size)
    for (y in 0 until size) {
        for (x in 0 until size) {
            // Row-major order: pixel (x, y) lands at index y * size + x, so (3, 2) goes to 2 * 512
            // + 3 = 1027; a set bit is a dark module and becomes black.
            pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
