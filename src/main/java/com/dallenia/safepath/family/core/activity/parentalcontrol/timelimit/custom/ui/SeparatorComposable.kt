/*
 * Draws one separator between a d0 call with a fixed number and u(false), passing null and 1 to
 * Separator. It returns the SeparatorComponent object itself and does not use p1.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

object SeparatorComposable : Function2<Composer?, Int, SeparatorComponent> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ): SeparatorComponent {
        (p0 as w0).d0(420833518)
        SeparatorComponent.Separator(null, p0, 1)
        p0.u(false)
        return SeparatorComponent
    }
}
