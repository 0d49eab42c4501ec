package com.dallenia.safepath.family.core.debug.billing

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.component.dialog.internal.autoCloseCoroutine
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ActionSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitIntroContentState
import com.android.billingclient.api.ProductDetails
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.LatLngBounds
import com.dallenia.maps.api.MapProvider2
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Small shared helpers of the app that the shrinker gathered under one name: composables, the
 * state flags kept in preferences, the form checks of names and phone numbers, the map and badge
 * drawings and the fragments opened with their arguments.
 */
object BillingDebugUtils {

    const val PREFS_NAME = "app_state_flags"
    const val PREFS_SIGNED_IN = "PREFS_SIGNED_IN"
    const val PREFS_BILLING_DEBUG_MODE = "PREFS_BILLING_DEBUG_MODE"
    const val PREFS_ACTIVITY_STATE = "PREFS_ACTIVITY_STATE"
    const val PREFS_GEOFENCE_NOT_AVAILABLE = "PREFS_GEOFENCE_NOT_AVAILABLE"
    const val PREFS_REFRESH_REQUIRED = "PREFS_REFRESH_REQUIRED"
    const val PREFS_LOCATION_SERVICES_ENABLED = "PREFS_LOCATION_SERVICES_ENABLED"
    const val PREFS_BILLING_WORK = "PREFS_BILLING_WORK"
    const val PREFS_PERMISSION_SCHEDULE = "PREFS_PERMISSION_SCHEDULE"

    /** Names longer than this are refused by the name checks. */
    const val MAX_NAME_LENGTH = 50

    /** The meters in one degree of latitude. */
    private const val METERS_PER_DEGREE = 111_320.0

    @Volatile
    private var pushToken: String? = null

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun putFlag(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getFlag(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    /** The user has signed in (set once the account is stored after authentication). */
    @JvmStatic
    fun setSignedIn(context: Context, signedIn: Boolean) = putFlag(context, PREFS_SIGNED_IN, signedIn)

    @JvmStatic
    fun setBillingDebugMode(context: Context, enabled: Boolean) = putFlag(context, PREFS_BILLING_DEBUG_MODE, enabled)

    @JvmStatic
    fun setActivityState(context: Context, pending: Boolean) = putFlag(context, PREFS_ACTIVITY_STATE, pending)

    /** The system refused the geofences (geofence error 1000: location access is off). */
    @JvmStatic
    fun setGeofenceNotAvailable(context: Context, notAvailable: Boolean) =
        putFlag(context, PREFS_GEOFENCE_NOT_AVAILABLE, notAvailable)

    /** The safe zones must be loaded again (cleared once they are refreshed). */
    @JvmStatic
    fun setRefreshRequired(context: Context, required: Boolean) = putFlag(context, PREFS_REFRESH_REQUIRED, required)

    @JvmStatic
    fun setLocationServicesEnabled(context: Context, enabled: Boolean) {
        putFlag(context, PREFS_LOCATION_SERVICES_ENABLED, enabled)
        if (enabled) {
            // With location back on, the geofences can be registered again.
            putFlag(context, PREFS_GEOFENCE_NOT_AVAILABLE, false)
        }
    }

    @JvmStatic
    fun updateBillingWork(context: Context, registered: Boolean) = putFlag(context, PREFS_BILLING_WORK, registered)

    @JvmStatic
    fun schedule(context: Context, pending: Boolean) = putFlag(context, PREFS_PERMISSION_SCHEDULE, pending)

    /** The push token last handed in by the push service (kept for this process). */
    @JvmStatic
    fun setPushToken(token: String?) {
        pushToken = token
    }

    @JvmStatic
    fun getPushToken(): String? = pushToken

    @JvmStatic
    fun showToast(messageRes: Int, context: Context?) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A name is valid when it is not blank and not longer than MAX_NAME_LENGTH; an invalid one is
     * told to the user.
     */
    @JvmStatic
    fun validateName(context: Context?, name: String?): Boolean {
        val trimmed = name?.trim()
        if (trimmed.isNullOrEmpty()) {
            showToast(StringResourceIds.device_details_profile_name_empty, context)
            return false
        }
        if (trimmed.length > MAX_NAME_LENGTH) {
            showToast(StringResourceIds.error_name_too_long, context)
            return false
        }
        return true
    }

    @JvmStatic
    fun isValidName(context: Context?, name: String?): Boolean = validateName(context, name)

    @JvmStatic
    fun isDebugCommand(context: Context?, name: String?): Boolean = validateName(context, name)

    /**
     * The number typed in the helper parses for its region and is a valid number; an empty input
     * passes only when allowEmpty is set. With showError an invalid number is told to the user.
     */
    @JvmStatic
    fun validatePhoneNumber(context: Context?, helper: PhoneNumberInputHelper, allowEmpty: Boolean, showError: Boolean): Boolean {
        val input = helper.getPhoneInput()
        if (TextUtils.isEmpty(input)) {
            if (!allowEmpty && showError) {
                showToast(StringResourceIds.validate_invalid_phone_number, context)
            }
            return allowEmpty
        }
        val valid = isValid(input, if (helper.hasDefaultRegion) null else helper.getRegionCode())
        if (!valid && showError) {
            showToast(StringResourceIds.validate_invalid_phone_number, context)
        }
        return valid
    }

    @JvmStatic
    fun isValidNumber(context: Context?, helper: PhoneNumberInputHelper, allowEmpty: Boolean, showError: Boolean): Boolean =
        validatePhoneNumber(context, helper, allowEmpty, showError)

    /** A typed number in international form (with its + and country code); else told to the user. */
    @JvmStatic
    fun isValidPhone(context: Context?, phoneNumber: String?): Boolean {
        val valid = !phoneNumber.isNullOrEmpty() && isValid(phoneNumber, null)
        if (!valid) {
            showToast(StringResourceIds.validate_invalid_phone_number, context)
        }
        return valid
    }

    private fun isValid(input: String, region: String?): Boolean {
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.isValidNumber(util.parse(input, region))
        } catch (e: NumberParseException) {
            timber.log.Timber.d(e)
            false
        }
    }

    /** The product's name with its first price (one-time offer, else first subscription phase). */
    @JvmStatic
    fun formatDetails(product: ProductDetails): String {
        val price = product.oneTimePurchaseOfferDetails?.formattedPrice
            ?: product.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        return if (price == null) product.name else "${product.name} - $price"
    }

    /** What tells two products apart beyond their names: the id and the type. */
    @JvmStatic
    fun getKey(product: ProductDetails): String = "${product.productId}:${product.productType}"

    /** Bounds of a square of the given side (meters) around center, from the map's builder. */
    @JvmStatic
    fun boundsForRadius(center: LatLng2, sideMeters: Int, mapProvider: MapProvider2): LatLngBounds {
        val halfLat = (sideMeters / 2.0) / METERS_PER_DEGREE
        val cos = Math.cos(Math.toRadians(center.latitude))
        val halfLng = if (cos == 0.0) 180.0 else halfLat / cos
        return mapProvider.newLatLngBoundsBuilder()
            .include(mapProvider.newLatLng(center.latitude + halfLat, center.longitude + halfLng))
            .include(mapProvider.newLatLng(center.latitude - halfLat, center.longitude - halfLng))
            .build()
    }

    /**
     * A round marker: a circle filled with fillColor of the given diameter (pixels), ringed by a
     * stroke of strokeColor and strokeWidth.
     */
    @JvmStatic
    fun createCircleBitmap(strokeWidth: Float, diameter: Int, fillColor: Int, strokeColor: Int): Bitmap {
        val size = Math.max(1, diameter + Math.ceil(strokeWidth * 2.0).toInt())
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val center = size / 2f
        val radius = Math.max(0f, diameter / 2f)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
        canvas.drawCircle(center, center, radius, fill)
        if (strokeWidth > 0) {
            val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                this.strokeWidth = strokeWidth
                color = strokeColor
            }
            canvas.drawCircle(center, center, radius, stroke)
        }
        return bitmap
    }

    /**
     * The badge drawn over an avatar: a round dot of width x height, placed offsetY pixels from the
     * top of its bitmap, white-ringed with strokeWidth; null for an empty size.
     */
    @JvmStatic
    fun createBadge(strokeWidth: Float, offsetY: Int, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) {
            return null
        }
        val top = Math.max(0, offsetY)
        val bitmap = Bitmap.createBitmap(width, top + height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = Math.min(width, height) / 2f
        canvas.drawCircle(width / 2f, top + height / 2f, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED })
        val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            color = Color.WHITE
        }
        canvas.drawCircle(width / 2f, top + height / 2f, Math.max(0f, radius - strokeWidth / 2f), ring)
        return bitmap
    }

    /** The contact's details screen for this profile and contact. */
    @JvmStatic
    fun newContactDetailsFragment(profileId: Long, contactId: String): androidx.fragment.app.Fragment =
        com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_PROFILE_ID", profileId)
                putString("EXTRA_CONTACT_ID", contactId)
            }
        }

    /** The quest editor for this device and quest id. */
    @JvmStatic
    fun createAddQuestFragment(udid: String?, itemId: String?): AddQuestFragment =
        AddQuestFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_DEVICE_UDID", udid)
                putString("EXTRA_ITEM_ID_KEY", itemId)
            }
        }

    /**
     * The time limits intro in the compiled calling form (composer and change flags passed in):
     * runs [TimeLimitsIntroBody] in that composer.
     */
    @JvmStatic
    fun TimeLimitsIntroScreen(
        uiState: TimeLimitIntroContentState,
        onUiStateChange: (ActionSelection) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { TimeLimitsIntroBody(uiState, onUiStateChange) }
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * The design system's loading dialog: a spinner over [loadingMessage] while the holder's state
     * is false; once it is true, [successMessage] alone, and [closeRequest] runs 2 seconds later.
     * Neither back nor a tap outside closes it.
     */
    @JvmStatic
    @Composable
    fun LoadingDialogContent(
        state: com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder,
        loadingMessage: com.dallenia.safepath.family.designsystem.common.utils.models.TextSource?,
        successMessage: com.dallenia.safepath.family.designsystem.common.utils.models.TextSource?,
        closeRequest: () -> Unit,
    ) {
        val succeeded = state.state.value == true
        if (succeeded) {
            androidx.compose.runtime.LaunchedEffect(Unit) {
                autoCloseCoroutine(closeRequest)
            }
        }
        val colors = com.dallenia.safepath.family.designsystem.common.theme.DSThemes.getColorScheme(androidx.compose.runtime.currentComposer)
        val message = (if (succeeded) successMessage else loadingMessage)?.resolve(androidx.compose.runtime.currentComposer)
        androidx.compose.ui.window.Dialog(
            onDismissRequest = {},
            properties = androidx.compose.ui.window.DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            androidx.compose.material3.Surface(
                shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
                color = androidx.compose.ui.graphics.Color(colors.surface.value),
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    if (!succeeded) {
                        androidx.compose.material3.CircularProgressIndicator(color = androidx.compose.ui.graphics.Color(colors.accent.value))
                    }
                    if (!message.isNullOrEmpty()) {
                        Text(text = message, color = androidx.compose.ui.graphics.Color(colors.onSurface.value))
                    }
                }
            }
        }
    }

    /**
     * The design system's alert: [title], [description] and the positive button, with a negative
     * button when [negativeButtonText] is given. A positive click runs [positiveOnClick]; a negative
     * click runs [negativeOnClick] and then, when [negativeCancelable], [onDismissRequest]; back or
     * a tap outside runs [onDismissRequest] only when [cancelable].
     */
    @JvmStatic
    @Composable
    fun showAlertDialog(
        title: String,
        description: com.dallenia.safepath.family.designsystem.common.utils.models.TextSource,
        positiveButtonText: String,
        positiveOnClick: () -> Unit,
        cancelable: Boolean,
        negativeButtonText: String?,
        negativeOnClick: (() -> Unit)?,
        negativeCancelable: Boolean,
        onDismissRequest: (() -> Unit)?,
        properties: androidx.compose.ui.window.DialogProperties,
    ) {
        val descriptionText = description.resolve(androidx.compose.runtime.currentComposer)
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { if (cancelable) onDismissRequest?.invoke() },
            confirmButton = {
                TextButton(onClick = positiveOnClick) { Text(positiveButtonText) }
            },
            dismissButton = if (negativeButtonText == null) null else {
                {
                    TextButton(onClick = {
                        negativeOnClick?.invoke()
                        if (negativeCancelable) onDismissRequest?.invoke()
                    }) { Text(negativeButtonText) }
                }
            },
            title = { Text(title) },
            text = { Text(descriptionText) },
            properties = properties,
        )
    }
}

/**
 * The time limits intro: what limits do for the profile, "set now" and, in the onboarding flow,
 * "skip"; the back arrow and the help action report BACK and HELP.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimeLimitsIntroBody(uiState: TimeLimitIntroContentState, onUiStateChange: (ActionSelection) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.time_limits_help_subtitle)) },
                navigationIcon = {
                    IconButton(onClick = { onUiStateChange(ActionSelection.BACK) }) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { onUiStateChange(ActionSelection.HELP) }) {
                        Text(stringResource(R.string.screen_time_about_help))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.time_limits_help_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.time_limits_help_body, uiState.profileName))
            Text(stringResource(R.string.time_limits_help_bullet_1))
            Text(stringResource(R.string.time_limits_help_bullet_2))
            Text(stringResource(R.string.time_limits_help_bullet_3))
            Button(onClick = { onUiStateChange(ActionSelection.SET_NOW) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.time_limits_intro_set_now))
            }
            if (uiState.isOnboardingFlow) {
                TextButton(onClick = { onUiStateChange(ActionSelection.SKIP) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.skip))
                }
            }
        }
    }
}
