/*
 * Composable content that renders RxSchedulers.FeatureRow for one feature string; it ignores its
 * flags argument and passes the stored changed value with bit 0 set through updateChangedFlags, so
 * 6 becomes 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.core.geofence.RxSchedulers

internal class FeatureContent(
    private val feature: String,
    private val changed: Int,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        RxSchedulers.FeatureRow(feature, composer, updateChangedFlags(changed or 0x1))
    }
}
