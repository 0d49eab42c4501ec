/*
 * Fills a navigation graph builder with three routes, each keyed by an enum constant's name. The
 * permissions route shows PermissionsScreenComposable, accessibility shows ErrorScreenComposable,
 * and usageAccess shows GeofenceScreenComposable. All three share the same profile name, onEvent
 * callback and controller, so every screen reports to one handler and pops one back stack. These
 * route strings must match the ones PermissionsEventNavigationLambda navigates to.
 */
package com.dallenia.safepath.family.core.activity.screentime

class NavHostBuilder(
    private val profileName: String,
    private val deviceName: String,
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavHostController
) : (androidx.navigation.r0) -> Unit {
    override fun invoke(navGraphBuilder: androidx.navigation.r0) {
        // Each content class is wrapped together with true and a distinct fixed integer per route.
        androidx.work.impl.model.f.F(
            navGraphBuilder,
            PermissionsPermissionState.permissions.name,
            com.afollestad.materialdialogs.utils.a.A(
                PermissionsScreenComposable(
                    profileName,
                    deviceName,
                    onEvent,
                    navController
                ), true, -532930610
            )
        )
        androidx.work.impl.model.f.F(
            navGraphBuilder,
            AccessibilityPermissionState.accessibility.name,
            com.afollestad.materialdialogs.utils.a.A(
                ErrorScreenComposable(profileName, onEvent, navController),
                true,
                -1162683579
            )
        )
        androidx.work.impl.model.f.F(
            navGraphBuilder,
            UsageAccessPermissionState.usageAccess.name,
            com.afollestad.materialdialogs.utils.a.A(
                GeofenceScreenComposable(profileName, deviceName, onEvent, navController),
                true,
                309595014
            )
        )
    }
}
