/*
 * Draws the custom-websites app bar inside a composition and returns the AppBarContent used to
 * draw it. The title string id goes through A0, and the subtitle is read from uiState.websiteUrl.
 * A back-navigation handler that forwards to onUiStateChanged is remembered in the composition.
 * AppBarWithTitle receives the title, the subtitle, the items from debugAppBarItems for the
 * current context, and that handler wrapped by backNavigationItem.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.core.StringResourceIds

class ContentFiltersAppBarLambda(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function2<Composer, Int, AppBarContent> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        integer: Int
    ): AppBarContent {
        // Every startReplaceableGroup must be matched by an endReplaceableGroup on all paths. The
        // outer group closes at the end of this method, the inner one once its value is remembered.
        composer.startReplaceableGroup(1661226721)
        val appBar = AppBarContent
        val appBarTitle = com.afollestad.materialdialogs.utils.a.A0(
            StringResourceIds.content_filters_custom_websites_title,
            composer
        )
        // The cast requires websiteUrl to hold a String; null or any other type throws
        // ClassCastException here.
        val sendResult = uiState.websiteUrl.value as String
        composer.startReplaceableGroup(1254199320)
        val formatStr = composer.changed(onUiStateChanged)
        val onSwitched = onUiStateChanged
        // Reuses the handler stored in this group, so the same NavigationBackLambda instance
        // survives recomposition; a new one is built and stored only when onUiStateChanged differs
        // from last time or nothing is stored yet (Composer.Empty).
        var navigationClick = composer.rememberedValue()
        when {
            formatStr || navigationClick === Composer.Empty -> {
                navigationClick = NavigationBackLambda(onSwitched)
                composer.updateRememberedValue(navigationClick)
            }
        }
        composer.endReplaceableGroup()
        // rememberedValue is untyped, so the cast back to a function type is needed; this group
        // only ever stores a NavigationBackLambda.
        @Suppress("UNCHECKED_CAST")
        val navigationIcon =
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, navigationClick as () -> Unit, 3)
        appBar.AppBarWithTitle(
            appBarTitle,
            sendResult,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)),
            navigationIcon,
            composer,
            4096,
            4
        )
        composer.endReplaceableGroup()
        // Returns the AppBarContent receiver used for drawing, not a value produced by
        // AppBarWithTitle.
        return appBar
    }
}
