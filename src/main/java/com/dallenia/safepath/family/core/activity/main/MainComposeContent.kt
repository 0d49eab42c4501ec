package com.dallenia.safepath.family.core.activity.main

import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.common.g
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class MainComposeContent(private val activity: MainActivity) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Skips the group when nothing changed since the last composition
        if (p2 and 0xB == 0x2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            DSTheme(a.z(p1, -275896539) { composer: Composer, changed: Int ->
                if (changed and 0xB == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (d.v(activity.mainViewModel.uiState, composer).value.isVisible) {
                    g.c(activity::onEvent, composer, 0x0)
                }
            }, p1, 0x6)
        }
    }

}
