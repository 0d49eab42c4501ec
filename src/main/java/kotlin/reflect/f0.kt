package kotlin.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.navigation.Navigator
import com.dallenia.safepath.family.core.navigation.NavigationHandler
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeNavigationHandler
import com.dallenia.safepath.family.core.navigation.drive.DriveRouter
import com.dallenia.safepath.family.core.navigation.filters.FiltersRouter
import com.dallenia.safepath.family.core.navigation.internetusage.InternetUsageRouter
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsRouter
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsActionHandler
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeActionHandler
import com.dallenia.safepath.family.core.navigation.permissions.PermissionNavigationHandler
import com.dallenia.safepath.family.core.navigation.screentime.ScreenTimeNavigationHandler
import com.dallenia.safepath.family.core.navigation.settings.AccountNavigationHandler
import com.dallenia.safepath.family.core.navigation.settings.PrivacyNavigationHandler
import com.dallenia.safepath.family.core.navigation.settings.ProfileFragmentNavigationHandler
import com.dallenia.safepath.family.core.navigation.settings.SubscriptionNavigationHandler
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsNavigationHandler
import com.dallenia.safepath.family.core.gson.RequestErrorDeserializer
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.StringResourceIds
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.google.gson.Gson
import com.google.gson.JsonElement
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.UpsellingActivity
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The app's navigator, which the navigator screens and fragments read as [navigator], and the type
 * formatting that [TypeToString] uses.
 */
object f0 {

    /**
     * The design system's separator: a 1 dp line across the width it is given, in [color] (the
     * theme's outline colour when null), inset by [padding] (none when null).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun separator(
        separator: com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent,
        padding: androidx.compose.foundation.layout.PaddingValues?,
        color: com.dallenia.safepath.family.designsystem.common.theme.Color2?,
    ) {
        val lineColor = color
            ?: com.dallenia.safepath.family.designsystem.common.theme.DSThemes.getColorScheme(androidx.compose.runtime.currentComposer).outline
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier
                .padding(padding ?: androidx.compose.foundation.layout.PaddingValues(0.dp))
                .fillMaxWidth()
                .height(1.dp)
                .background(androidx.compose.ui.graphics.Color(lineColor.value))
        )
    }

    /** Padding of [horizontal] dp at the start and the end and none at the top and bottom. */
    @JvmStatic
    fun horizontalPadding(horizontal: Float): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(horizontal = horizontal.dp)

    /** The navigator: the core's handlers, and the app's filters that override them. */
    lateinit var navigator: Navigator

    /**
     * Registers the app's navigation filters: the navigator maps each action to a filter of [filters]
     * before the core's own handler for it.
     */
    @JvmStatic
    fun registerNavigationFilters(filters: List<NavigationHandler>) {
        val handlers: Set<NavigationHandler> = setOf(
            AccountNavigationHandler(),
            BedtimeNavigationHandler(),
            DriveRouter(),
            FiltersRouter(),
            InternetUsageRouter(),
            LocationAlertsRouter(),
            NetworkLimitsActionHandler(),
            OffTimeActionHandler(),
            PermissionNavigationHandler(),
            PrivacyNavigationHandler(),
            ProfileFragmentNavigationHandler(),
            ScreenTimeNavigationHandler(),
            SubscriptionNavigationHandler(),
            TimeLimitsNavigationHandler()
        )
        navigator = Navigator(handlers, filters.toSet())
    }

    /**
     * The error type of a failure: a repository error's own type, otherwise the type that its
     * kind of failure maps to.
     */
    @JvmStatic
    fun errorType(throwable: Throwable): ErrorType =
        if (throwable is RepositoryException) throwable.errorType else errorTypeOf(throwable)

    /** The error type of a failed response: the kind of failure that its status stands for. */
    @JvmStatic
    fun responseErrorType(response: Response<*>): ErrorType = errorTypeOf(response)

    /** A failed completable: the failure as a logged RepositoryException of its error type. */
    @JvmStatic
    fun completableError(throwable: Throwable): io.reactivex.rxjava3.core.Completable {
        val exception = RepositoryException(errorType(throwable))
        timber.log.Timber.w(exception)
        return io.reactivex.rxjava3.core.Completable.error(exception)
    }

    /** A failed completable for an unsuccessful reply: a logged RepositoryException of the reply's error type. */
    @JvmStatic
    fun completableResponseError(response: Response<*>): io.reactivex.rxjava3.core.Completable {
        val exception = RepositoryException(responseErrorType(response))
        timber.log.Timber.w(exception)
        return io.reactivex.rxjava3.core.Completable.error(exception)
    }

    /** The failure as a logged RepositoryException of its error type. */
    @JvmStatic
    fun repositoryError(throwable: Throwable): Throwable {
        val exception = RepositoryException(errorType(throwable))
        timber.log.Timber.w(exception)
        return exception
    }

    /** Closes the stream after a use block; a failure on closing is added to the block's own failure. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    /** A failed single: the failure as a logged RepositoryException of its error type. */
    @JvmStatic
    fun <T : Any> singleError(throwable: Throwable): io.reactivex.rxjava3.core.Single<T> {
        val exception = RepositoryException(errorType(throwable))
        timber.log.Timber.w(exception)
        return io.reactivex.rxjava3.core.Single.error(exception)
    }

    /** A failed single for an unsuccessful reply: a logged RepositoryException of the reply's error type. */
    @JvmStatic
    fun <T : Any> singleResponseError(response: Response<*>): io.reactivex.rxjava3.core.Single<T> {
        val exception = RepositoryException(responseErrorType(response))
        timber.log.Timber.w(exception)
        return io.reactivex.rxjava3.core.Single.error(exception)
    }

    /**
     * The price plan upgrade popup for a feature that the plan lacks: a dialog with the title and
     * message, whose upgrade button opens the upselling screen with them; its dismissal (by the
     * button or otherwise) calls [onDismiss] when one is given.
     */
    @JvmStatic
    fun F0(activity: Activity, titleRes: Int, messageRes: Int, feature: PricePlanUpgradeFeature, onDismiss: DialogInterface.OnDismissListener?) {
        val dialog = com.google.android.material.shape.e.y(activity)
        dialog.title(titleRes)
        dialog.message(messageRes)
        dialog.positiveButton(StringResourceIds.upgrade_price_plan_popup_upgrade_button) {
            val intent = Intent(activity, UpsellingActivity::class.java)
                .putExtra("EXTRA_TITLE", activity.getString(titleRes))
                .putExtra("EXTRA_DESCRIPTION", activity.getString(messageRes))
            activity.startActivity(intent)
        }
        onDismiss?.let { dialog.setOnDismissListener(it) }
        dialog.show()
    }

    /**
     * The message that the error dialogs show for an error type: the app's error text of that
     * kind, the unknown-error text where the type has none of its own.
     */
    @JvmStatic
    fun errorMessage(context: Context, errorType: ErrorType): String = context.getString(
        when (errorType) {
            ErrorType.AUTH_ERROR -> StringResourceIds.error_authentication
            ErrorType.NO_CONNECTION -> StringResourceIds.error_no_connection
            ErrorType.SERVER_ERROR -> StringResourceIds.error_server
            ErrorType.FCM_ERROR -> StringResourceIds.error_gcm
            ErrorType.UPDATE_AVAILABLE -> StringResourceIds.error_update_available
            ErrorType.FORCE_LOGOUT -> StringResourceIds.error_force_logout
            ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED -> StringResourceIds.error_feature_not_supported
            ErrorType.SUBSCRIPTION_PAYMENT_REQUIRED, ErrorType.ACCOUNT_NOT_ACTIVE -> StringResourceIds.error_billing_expired_account
            ErrorType.FORBIDDEN -> StringResourceIds.error_forbidden
            ErrorType.TO_MANY_REQUESTS -> StringResourceIds.error_to_many_requests
            ErrorType.CONFLICT, ErrorType.ACCOUNT_ALREADY_REGISTERED -> StringResourceIds.error_conflict
            ErrorType.MAX_AREAS_REACHED -> StringResourceIds.error_max_areas_reached
            ErrorType.DEVICE_ALREADY_REGISTERED -> StringResourceIds.error_device_already_added_description
            ErrorType.INVALID_PHONE_NUMBER -> StringResourceIds.error_msisdn_not_valid
            ErrorType.INVALID_OTP -> StringResourceIds.error_invalid_verification_code
            ErrorType.CLIENT_ERROR, ErrorType.UNKNOWN_ERROR, ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE -> StringResourceIds.error_unknown
        }
    )

    /**
     * The request error that an error response's body names: its "code" as a ConsentErrorCode
     * (UNKNOWN_ERROR when the body has none). A missing body fails with NullPointerException.
     */
    @JvmStatic
    fun requestError(body: ResponseBody?, gson: Gson): RequestErrorException {
        val json = gson.fromJson(body?.string(), JsonElement::class.java)
        val code = RequestErrorDeserializer().deserialize(json, ConsentErrorCode::class.java, null) as ConsentErrorCode
        return RequestErrorException(code)
    }

    /**
     * The failure that an unsuccessful response stands for: the request error that its body names
     * (a "code" that ConsentErrorCode knows), else a repository error of the response's status.
     * The body is read with [converter]'s JSON reader (the app's Retrofit or Gson; a plain Gson
     * for anything else).
     */
    @JvmStatic
    fun responseError(response: Response<*>, converter: Any?): Exception {
        val body = response.errorBody() ?: return RepositoryException(response)
        val json: JsonElement? = try {
            when (converter) {
                is Retrofit -> converter.responseBodyConverter<JsonElement>(JsonElement::class.java, arrayOfNulls(0)).convert(body)
                is Gson -> converter.fromJson(body.charStream(), JsonElement::class.java)
                else -> Gson().fromJson(body.charStream(), JsonElement::class.java)
            }
        } catch (e: Exception) {
            null
        }
        if (json != null && json.isJsonObject && json.asJsonObject.has("code")) {
            val code = RequestErrorDeserializer().deserialize(json, ConsentErrorCode::class.java, null) as ConsentErrorCode
            if (code != ConsentErrorCode.UNKNOWN_ERROR) {
                return RequestErrorException(code)
            }
        }
        return RepositoryException(response)
    }

    /** A class by its name (an array class as its element's name with one "[]" a level), else the type's text. */
    @JvmStatic
    fun typeToString(type: Type): String =
        if (type is Class<*>) {
            if (type.isArray) {
                val levels = generateSequence(type) { it.componentType }
                levels.last().name + "[]".repeat(levels.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }

    /**
     * The family hub's parental-controls-off tooltip (tag tooltipTagParentalControlsOff, at a
     * child's avatar): its description and a close button. Shown while the hub's helper has the tag
     * visible; an outside touch hides it.
     */
    @JvmStatic
    fun parentalControlsOffTooltip(
        state: com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1263874512)
        // The icon is left to its default (none).
        com.dallenia.safepath.family.designsystem.component.tooltip.TooltipRenderer.Instance.render(
            state,
            com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone.Neutral,
            "tooltipTagParentalControlsOff",
            null,
            com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(
                com.dallenia.safepath.family.core.StringResourceIds.tooltip_parental_controls_off_description,
            ),
            null,
            null,
            true,
            true,
            restart,
            0,
            0x20,
        )
        restart.endRestartGroup()?.updateScope(
            com.dallenia.safepath.family.core.activity.main.ui.TooltipStateContent(state, changed),
        )
    }
}
