/*
 * Renders the main screen's Compose content inside the design-system theme. It shows the
 * add-family dialog only while the view model's state marks it visible, and it routes the dialog's
 * events back to the activity.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeKt

class MainComposeContent(private val activity: MainActivity) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Skips the group when nothing changed since the last composition
        if (p2 and 0xB == 0x2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
                if ((activity.mainViewModel.uiState.collectAsState().value as MainState).isVisible) {
                    AddFamilyDialog { event: MainEvent -> activity.onEvent(event) }
                }
            }
            DSThemeKt.DSTheme(composableLambda(p1, -275896539, true, content), p1, 0x6)
        }
    }

}
