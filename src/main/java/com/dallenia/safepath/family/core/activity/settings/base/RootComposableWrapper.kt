/*
 * Composable that renders the activity's RootComposable, the same call DefaultRootComposable
 * makes.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.Composable

@Composable
fun RootComposableWrapper(
    activity: BaseSettingsAccountVerificationCodeActivity
) = activity.RootComposable()
