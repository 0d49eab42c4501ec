/*
 * Content lambda that draws DialogTitle with the captured dialog callback and passes the stored
 * change flags with their lowest bit set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer

internal class DialogTitleContent(
    private val changed: Int,
    private val onDialogAction: (Boolean) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        DialogTitle(onDialogAction, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
