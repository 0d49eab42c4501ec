/*
 * Composable app bar content: a top bar with an empty title that receives, as its third argument,
 * the result of a.debugAppBarItems for the current Context.
 */
package com.att.securefamilyplus.activities.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

val WelcomeAppBarContent: @Composable () -> Unit = {
    AppBarContent.TopBar("", null, a.debugAppBarItems(LocalContext.current), null)
}
