/*
 * Fills the content filters screen. It draws a top app bar titled from content_filters_help_title,
 * whose back-navigation item carries a help action built from screenData, plus debug items from
 * the current Context. Below the bar it draws a full-size list on the theme background, whose rows
 * come from ContentListLambda over uiState and onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.debug.billing.ModifierExtensions
import com.dallenia.safepath.family.designsystem.common.theme.AppTheme
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarAction
import com.dallenia.safepath.family.designsystem.component.appbar.AppBars
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    private val scrollState: androidx.compose.foundation.lazy.k0,
    private val screenData: ContentFiltersScreenData,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (Any?) -> Unit
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.f0, androidx.compose.runtime.m, Int) -> Unit {
    override operator fun invoke(p1: androidx.compose.foundation.layout.f0, p2: androidx.compose.runtime.m, p3: Int) {
        val composer = p2
        val changed = p3
        // Skips drawing when changed masked by 0x51 equals 16 and C returns true. For example,
        // changed 16 or 48 qualifies, but 17 does not.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            val appBars = AppBars
            val title = com.afollestad.materialdialogs.utils.a.A0(R.string.content_filters_help_title, composer)
            val composerImpl = composer as androidx.compose.runtime.w0
            composerImpl.d0(-1831558647)
            val screenDataChanged = composerImpl.g(this.screenData)
            // Reuse the remembered help action unless the screen data changed
            var helpAction = composerImpl.F()
            if (screenDataChanged || helpAction === androidx.compose.runtime.l.a) {
                helpAction = ScreenDataClickAction(this.screenData)
                composerImpl.p0(helpAction)
            }
            // The kept help lambda goes in as the fourth argument of backNavigationItem, so the
            // item carries the ScreenDataClickAction built for the current screenData.
            val appBarAction: AppBarAction = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composerImpl, false, 0, helpAction as () -> Unit, 3)
            appBars.topAppBar(
                title,
                null,
                com.google.android.gms.common.wrappers.a.debugAppBarItems(composerImpl.m(androidx.compose.ui.platform.e1.b) as Context),
                appBarAction,
                composer,
                4144,
                4
            )
            // Unlike the help action, ContentListLambda is created anew on every pass with uiState
            // and onUiStateChanged. scrollState is passed through unchanged.
            com.google.android.gms.common.wrappers.a.d(
                ModifierExtensions.background(
                    androidx.compose.foundation.layout.f2.d(androidx.compose.ui.m.c),
                    AppTheme.colors(composer).background,
                    androidx.compose.ui.graphics.y.a_3
                ),
                this.scrollState, null, false, null, null, null, false,
                ContentListLambda(this.uiState, this.onUiStateChanged), composer, 0, 252
            )
        }
    }
}
