/*
 * Builds the bed-time help screen's app bar inside a composition. It takes the shared
 * AppBarContent instance and keeps one remembered back callback. It passes that callback to
 * backNavigationItem and calls appBar with the title, items built from the current Context and the
 * navigation button. It then returns that same instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class BedTimeHelpAppBarLambda(private val onBackButton: () -> Unit) : Function2<Composer, Int, AppBarContent> {
    override fun invoke(composer: Composer, i: Int): AppBarContent {
        composer.startReplaceableGroup(190024003)
        val appBarContent = AppBarContent.instance
        val title = com.afollestad.materialdialogs.utils.a.A0(R.string.bed_time_help_screen_toolbar, composer)
        composer.startReplaceableGroup(1980745471)

        val invalid = composer.changed(onBackButton)
        val lambda = onBackButton
        var rememberedValue = composer.rememberedValue()
        // A new BackButtonLambda is stored only on first composition or when onBackButton changed.
        // Otherwise the remembered one is reused, so backNavigationItem sees the same instance
        // across recompositions.
        if (invalid || rememberedValue == Composer.Empty) {
            rememberedValue = BackButtonLambda(onBackButton = lambda)
            composer.updateRememberedValue(rememberedValue)
        }

        val navigationIconButton = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
            composer,
            false,
            0,
            rememberedValue as Function0<Unit>,
            3
        )
        // Reads the Context from the composition's LocalContext rather than taking it as a
        // parameter.
        val context = composer.consume(LocalContext) as Context
        appBarContent.appBar(
            title,
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(context),
            navigationIconButton,
            composer,
            4096,
            6
        )
        // This closes the inner group opened at 1980745471, then the outer group opened at
        // 190024003.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return appBarContent
    }
}
