package kotlin.reflect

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
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * The app's navigator, which the navigator screens and fragments read as [d_2], and the type
 * formatting that [a0] uses.
 */
object f0 {

    /** The navigator: the core's handlers, and the app's filters that override them. */
    lateinit var d_2: Navigator

    /**
     * Registers the app's navigation filters: the navigator maps each action to a filter of [filters]
     * before the core's own handler for it.
     */
    @JvmStatic
    fun d0(filters: List<NavigationHandler>) {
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
        d_2 = Navigator(handlers, filters.toSet())
    }

    /**
     * The request error that an error response's body names: its "code" as a ConsentErrorCode
     * (UNKNOWN_ERROR when the body has none). A missing body fails with NullPointerException.
     */
    @JvmStatic
    fun q0(body: ResponseBody?, gson: Gson): RequestErrorException {
        val json = gson.fromJson(body?.string(), JsonElement::class.java)
        val code = RequestErrorDeserializer().deserialize(json, ConsentErrorCode::class.java, null) as ConsentErrorCode
        return RequestErrorException(code)
    }

    /** A class by its name (an array class as its element's name with one "[]" a level), else the type's text. */
    @JvmStatic
    fun s(type: Type): String =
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
}
