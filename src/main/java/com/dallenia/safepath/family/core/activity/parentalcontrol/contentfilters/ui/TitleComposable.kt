/*
 * Redraws ContentFilterComposables.SectionTitle for the captured title on each invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.ContentFilterComposables

class TitleComposable(
    private val title: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changed goes on with its lowest bit set, so 0 becomes 1.
        ContentFilterComposables.SectionTitle(
            title,
            composer,
            kotlin.reflect.f0.L0(changed or 0x0001)
        )
    }

}
