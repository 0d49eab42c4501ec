/*
 * Content lambda that draws DaysDialog for the captured DaysSelection and gives it the callback
 * that receives the chosen selection when the user confirms.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.fragment.callandtext.DaysDialog

internal class DaysDialogContent(
    private val dialogType: DaysSelection,
    private val onPositiveClick: (DaysSelection) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The captured flags get bit 0 set before DaysDialog sees them, so 0 becomes 1.
        DaysDialog(dialogType, onPositiveClick, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
