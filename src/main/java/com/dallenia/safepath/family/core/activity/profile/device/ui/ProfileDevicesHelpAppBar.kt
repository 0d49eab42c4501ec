/*
 * Builds the devices help app bar inside one Composer group. It passes
 * profile_devices_help_toolbar_title and the composer to A0 for the title. It remembers one
 * BackPressedAction per back callback and hands it to backNavigationItem as the click action for
 * AppBarContent.AppBarWithTitle. Each startReplaceableGroup needs a matching endReplaceableGroup
 * in the same order. The method returns the AppBarContent object itself.
 */
package com.dallenia.safepath.family.core.activity.profile.device.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class ProfileDevicesHelpAppBar(private val onBackPressed: () -> Unit) : (Composer, Int) -> Any {

    override operator fun invoke(composer: Composer, changed: Int): Any {
        composer.startReplaceableGroup(240120972)
        val appBar = AppBarContent
        val stringTitle = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.profile_devices_help_toolbar_title,
                composer
        )
        // Remembered click action, recreated only when the back callback changes
        composer.startReplaceableGroup(-1552960726)
        // This runs on every pass, before the check, so the composer can compare the current
        // callback with the one it recorded last time.
        val backPressedChanged = composer.changed(onBackPressed)
        var onClick = composer.rememberedValue()
        // On first composition rememberedValue returns Composer.Empty, so an action is created and
        // stored even though nothing has changed yet.
        if (backPressedChanged || onClick === Composer.Empty) {
            onClick = BackPressedAction(onBackPressed)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The cast is needed because rememberedValue returns Any?. The slot only ever holds the
        // BackPressedAction stored above, which is a () -> Unit.
        @Suppress("UNCHECKED_CAST")
        appBar.AppBarWithTitle(
                stringTitle,
                null,
                null,
                com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, onClick as () -> Unit, 3),
                composer,
                0,
                14
        )
        // Closes the outer group opened at the start; the click-action group is ended above.
        composer.endReplaceableGroup()
        return appBar
    }
}
