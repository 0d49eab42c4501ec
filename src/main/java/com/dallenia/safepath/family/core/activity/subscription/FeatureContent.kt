package com.dallenia.safepath.family.core.activity.subscription

import com.dallenia.safepath.family.core.geofence.RxSchedulers

internal class FeatureContent(
    private val feature: String,
    private val changed: Int,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        // Bit 0x1 forces FeatureRow to recompose with the captured feature and flags.
        RxSchedulers.FeatureRow(feature, composer, kotlin.reflect.f0.L0(changed or 0x1))
    }
}
