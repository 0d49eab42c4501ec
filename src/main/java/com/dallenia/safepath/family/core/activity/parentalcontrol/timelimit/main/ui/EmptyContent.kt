/*
 * Content lambda that draws EmptyPreview and passes only the captured change flags, with bit 0
 * set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer

internal class EmptyContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        EmptyPreview(p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
