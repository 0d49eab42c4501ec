/*
 * Builds the navigation graph for the sign-in code flow with two routes, "UsernameScreen" and
 * "OtpScreen". Each route renders its screen with the same shared state, activity and nav
 * controller. The route strings must match the startDestination given in UsernameScreenComposable.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

internal class NavHostContent(
    private val state: SendOtpState,
    private val activity: SendOtpActivity,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        graph.composable(route = "UsernameScreen") {
            UsernameScreen(
                state = state,
                activity = activity,
                navController = navController
            )
        }

        graph.composable(route = "OtpScreen") {
            OtpScreenComposable(
                state = state,
                activity = activity,
                navController = navController
            )
        }
    }
}
