package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import kotlin.jvm.internal.Lambda

/**
 * Builds the app bar with an empty title and a back navigation icon wired to onBackClicked.
 */
class BackAppBarContent(
    private val onBackClicked: () -> Unit
) : Lambda<AppBarContent>(2), Function2<Composer, Int, AppBarContent> {

    override fun invoke(composer: Composer, changed: Int): AppBarContent {
        composer.startReplaceableGroup(382010462)
        composer.startReplaceableGroup(1544229438)
        // Remembers the back callback until onBackClicked changes
        val invalid = composer.changedInstance(onBackClicked)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = BackClickCallback(onBackClicked)
            composer.updateRememberedValue(onClick)
        }
        AppBarContent.INSTANCE.AppBarWithTitle(
            "",
            null,
            null,
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, onClick as () -> Unit, 3),
            composer,
            6,
            14
        )
        // One end call for each of the two start calls above; keep any edits balanced with the enclosing
        // group.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return AppBarContent.INSTANCE
    }
}
