/*
 * Renders TryAgainScreen with the captured onTryAgain as a (Composer, Int) lambda. It ignores the
 * incoming flags and passes changed with its lowest bit set through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0

class RetryErrorContent(private val changed: Int, private val onTryAgain: () -> Unit) : (
        Composer,
        Int
) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        RxSchedulers.TryAgainScreen(onTryAgain, composer, f0.L0(changed or 1))
    }
}
