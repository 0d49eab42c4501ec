/*
 * Deferred composable that renders ComposeUpdater.CategoryContent for the stored category. It
 * ignores the incoming flags and passes the stored changed value, with bit 0 set, through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import kotlin.reflect.f0

class CategoryComposable(
    private val category: ParentalControlCategory,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        ComposeUpdater.CategoryContent(category, p1, f0.L0(changed or 1))
    }
}
