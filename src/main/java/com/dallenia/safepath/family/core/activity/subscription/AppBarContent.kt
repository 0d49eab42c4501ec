package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.component.appbar.internal.AppBarComposer

/**
 * The subscription screen's app bar: the subscription logo in the middle, with no title and no
 * back item, and the entries that every Compose screen adds (wrappers.a.debugAppBarItems) read from the Context.
 */
@Composable
internal fun AppBarContent() {
    val logo = painterResource(DrawableIds.ic_logo_subscription)
    val actions = com.google.android.gms.common.wrappers.a.debugAppBarItems(LocalContext.current)
    // The design system's logo bar in its compiled form (no defaults: items and navigation are
    // taken as given, no back item here).
    AppBarComposer.instance.LogoAppBar(logo, "", actions, null, currentComposer, 0)
}
