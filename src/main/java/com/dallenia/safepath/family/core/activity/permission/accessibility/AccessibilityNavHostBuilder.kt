package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Registers two routes, one for the feature choice and one for the profile name guide; both share
 * the same event callback and navController.
 */
fun NavGraphBuilder.AccessibilityNavHostBuilder(
    isParentalControlsEnabled: Boolean,
    isScreenTimeEnabled: Boolean,
    onEvent: (AccessibilityStepBase) -> Unit,
    navController: NavHostController,
    profileName: String
) {

    // Route for parental controls and screen time, built from the two flags given to this builder.
    composable(AccessibilityFeatureType.feature.a) {
        ParentalScreenTimeRouteLambda(
            isParentalControlsEnabled = isParentalControlsEnabled,
            isScreenTimeEnabled = isScreenTimeEnabled,
            onEvent = onEvent,
            navController = navController
        )
    }
    composable(AccessibilityGuideType.guide.a) {
        ProfileNameRouteLambda(
            profileName = profileName,
            onEvent = onEvent,
            navController = navController
        )
    }
}
