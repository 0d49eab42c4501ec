/*
 * Renders the code entry screen. Back presses go to OtpNavigation only while the background work
 * is an error, UI events go to a fresh OtpScreenEvents, and a resume effect logs the screen view.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun OtpScreenComposable(
    state: SendOtpState,
    activity: SendOtpActivity,
    navController: NavHostController
) {
    BackHandler(state.backgroundWork is SendOtpWork.Error, OtpNavigation(activity, navController))

    OtpScreenContent(state = state) { event -> OtpScreenEvents(activity).invoke(event) }

    SignInCodeResumeEffect(state = state, activity = activity)
}
