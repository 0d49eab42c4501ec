package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The accessibility guide's two pages under one navigation host: the features that need the
 * accessibility service first (parental controls and screen time shown by their flags), then the
 * steps to turn the service on for the profile. Every event goes to onEvent.
 */
@Composable
fun AccessibilityNavHost(
    profileName: String,
    isParentalControlsEnabled: Boolean,
    isScreenTimeEnabled: Boolean,
    onEvent: (AccessibilityComponentBase) -> Unit,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = AccessibilityFeatureType.feature.name) {
        AccessibilityNavHostBuilder(isParentalControlsEnabled, isScreenTimeEnabled, onEvent, navController, profileName)
    }
}
