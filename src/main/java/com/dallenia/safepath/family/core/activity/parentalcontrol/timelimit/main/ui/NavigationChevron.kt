/*
 * Emits a ListItemIconLabel with the ic_chevron_right drawable and no further options set, unless
 * the mask check passes and C() on the composer returns true, in which case X() is called instead.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels

object NavigationChevron : Function3<d2, m?, Int, Unit> {
    override fun invoke(scope: d2, composer: m?, changed: Int) {
        val localComposer = composer

        // Skip only when the inputs are unchanged and the composer can skip
        if ((changed and 0b1010001) != 0b10000 || !(localComposer as w0).C()) {
            ListItemLabels.ListItemIconLabel(
                DrawableIds.ic_chevron_right,
                null,
                0L,
                localComposer,
                0,
                6
            )
        } else (localComposer as w0).X()

    }

}
