/*
 * Restart lambda for the static content filters view, calling NullChecks.ContentFiltersStatic with
 * the stored changed flags after setting bit 0 (6 becomes 7).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import kotlin.reflect.f0

internal class ContentFiltersStaticComposable(private val changed: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        NullChecks.ContentFiltersStatic(composer, f0.L0(changed or 0x1))
    }
}
