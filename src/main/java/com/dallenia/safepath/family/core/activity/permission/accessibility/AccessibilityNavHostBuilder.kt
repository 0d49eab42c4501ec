package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Registers two routes, one for the feature choice and one for the profile name guide; both share
 * the same event callback and navController (the route lambdas' source form).
 */
fun NavGraphBuilder.AccessibilityNavHostBuilder(
    isParentalControlsEnabled: Boolean,
    isScreenTimeEnabled: Boolean,
    onEvent: (AccessibilityComponentBase) -> Unit,
    navController: NavHostController,
    profileName: String
) {

    // Route for parental controls and screen time, built from the two flags given to this builder.
    // Every event of the features page goes to onEvent first; NEXT then opens the guide page.
    composable(AccessibilityFeatureType.feature.name) {
        AccessibilityFeaturesContent(isParentalControlsEnabled, isScreenTimeEnabled) { accessibilityEvent ->
            onEvent(accessibilityEvent)
            if (accessibilityEvent == AccessibilityEventConstants.NEXT) {
                navController.navigate(AccessibilityGuideType.guide.name)
            }
        }
    }
    // The guide page's back reports BACK before the controller goes back to the features page.
    composable(AccessibilityGuideType.guide.name) {
        com.google.firebase.crashlytics.internal.common.g.AccessibilityGuideScreen(profileName) {
            onEvent(AccessibilityEventConstants.BACK)
            navController.popBackStack()
        }
    }
}
