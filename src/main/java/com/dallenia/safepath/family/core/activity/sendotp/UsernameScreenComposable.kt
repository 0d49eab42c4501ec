/*
 * Hosts the flow's navigation: a nav controller remembered across recompositions drives a NavHost
 * that opens on "UsernameScreen". NavHostContent builds its routes from the same state and
 * activity.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
internal fun UsernameScreenComposable(
    state: SendOtpState,
    activity: SendOtpActivity
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "UsernameScreen",
        builder = NavHostContent(
            state = state,
            activity = activity,
            navController = navController
        )
    )
}
