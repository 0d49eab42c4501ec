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
import java.lang.reflect.Type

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
