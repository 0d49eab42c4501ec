/*
 * Builds a title-less app bar whose left navigation button reports BACK through uiEvent.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.att.astb.lib.services.NavigationIconButtons
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Suppress("FunctionNaming")
@Composable
fun TopBarLambda(
    uiEvent: (OtpRequestEventConstants) -> Unit
) {
    // Keyed on uiEvent, the remembered lambda stays the same instance across recompositions until
    // the callback changes.
    val backAction = remember(uiEvent) { { uiEvent(OtpRequestEventConstants.BACK) } }
    AppBarContent.AppBarWithTitle(
        title = "",
        leftSide = NavigationIconButtons.NavigationIconButton(navigationAction = backAction)
    )
}
