/*
 * Adapts a badge label and title into a function of a composer and flags, which passes them to f.r
 * with the lowest bit of changed set; the flags argument is ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class BadgeContent(private val badgeLabel: Int,
                    private val title: TextSource, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        androidx.work.impl.model.f.r(badgeLabel, title, composer, kotlin.reflect.f0.L0(changed or 0x1))
    }
}
